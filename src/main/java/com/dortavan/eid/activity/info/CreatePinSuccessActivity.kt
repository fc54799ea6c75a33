/*
 * Shows the screen that follows a successful PIN creation. It fills the inherited info layout with
 * an image, title, header and message. The primary button opens MainActivity, and the enrollment
 * menu is added to the toolbar.
 */
package com.dortavan.eid.activity.info

import android.os.Bundle
import android.view.Menu
import com.dramevik.mobileid.view.InfoButtonsView
import com.dortavan.eid.R
import com.dortavan.eid.activity.BaseInfoActivity
import com.dortavan.eid.activity.MainActivity
import com.dortavan.eid.app.EIDApp

@app.reflect.GeneratedMarker
class CreatePinSuccessActivity : BaseInfoActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setImage(ImageType.MAN.value)
        setTitle(getString(R.string.title_enrollment))
        setHeader(getString(R.string.create_pin_success_title))
        setMessage(getString(R.string.create_pin_success_message))
        // The button label goes through EIDApp.populateTokens before it is shown. A click passes
        // this activity, MainActivity and a true flag to the inherited show.
        findViewById<InfoButtonsView>(R.id.buttons).primary.text(EIDApp.populateTokens(getString(R.string.button_continue))).click { show(this, MainActivity::class.java, true) }
    }

    /**
     * Returning true makes Android display the inflated menu.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.enrollment_menu, menu)
        return true
    }

}
