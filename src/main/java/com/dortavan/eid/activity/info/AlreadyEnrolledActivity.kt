/*
 * Shows an error-info screen for a user who is already enrolled. It has a help link opened through
 * the navigator and a resubmit button wired to back behaviour.
 */
package com.dortavan.eid.activity.info

import android.os.Bundle
import com.dramevik.mid.error.activity.ErrorInfoActivity
import com.dortavan.eid.R
import com.dortavan.eid.app.EIDApp
import java.net.URI
import app.reflect.GeneratedMarker

@GeneratedMarker
class AlreadyEnrolledActivity : ErrorInfoActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        errorCode = 60331
        setImage(ErrorInfoActivity.ImageType.MAN.value)
        header = getString(R.string.already_enrolled_header)
        message = getString(R.string.already_enrolled_message)
        buttonsView.run {
            primary.setHelpLink { navigator.navigate(URI.create(settings.info.webLinkHelp)) }
            secondary.text(getString(R.string.button_title_resubmit)).setBackEvent()
        }
    }

    override fun onBackPressed() {
        // Back resets the app's pending registration before finishing, instead of using the
        // default back handling.
        EIDApp.resetPendingRegistration()
        finish()
    }

}
