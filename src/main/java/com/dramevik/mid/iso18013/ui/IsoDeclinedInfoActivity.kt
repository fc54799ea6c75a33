/*
 * Shows the declined-request info screen on top of ErrorInfoActivity. It enables up navigation,
 * then sets the title, a red header and the message, and configures the primary button through
 * setBackEvent.
 */
package com.dramevik.mid.iso18013.ui

import android.os.Bundle
import com.dramevik.mid.error.activity.ErrorInfoActivity
import com.dramevik.mobileid.common.log.Log
import com.dortavan.eid.R

class IsoDeclinedInfoActivity : ErrorInfoActivity() {
    private val TAG: String = javaClass.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d("" + TAG, "")
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.iso_declined_info_title)
        setHeader(getString(R.string.iso_declined_info_title), R.color.palette_red)
        setMessage(getString(R.string.iso_declined_info_message))

        // The button label comes from the QR-code error string resource.
        buttonsView
            .primary
            .text(getString(R.string.qrcode_error_info_button))
            .setBackEvent()
    }
}
