/*
 * Shows an error screen for a missing location permission, built on ErrorInfoActivity. onCreate
 * fills in the title, header and message, using the app name from settings, and then sets up the
 * primary button. Clicking that button starts an intent whose data URI holds this app's package
 * name.
 */
package com.dramevik.mobileid.permission

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.dramevik.mid.error.activity.ErrorInfoActivity
import com.dortavan.eid.R

class LocationPermissionErrorActivity : ErrorInfoActivity() {

    companion object {
        private const val SCHEME = ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle(getString(R.string.location_permission_not_granted_title))
        setHeader(getString(R.string.location_permission_not_granted_header))
        setMessage(getString(R.string.location_permission_not_granted_message, settings.info.appName))
        setActionButton()
    }

    /**
     * Must run after super.onCreate so that buttonsView from the base class is ready.
     */
    private fun setActionButton() {
        buttonsView.primary.text(getString(R.string.permission_not_granted_button)).click {
            val intent = Intent("").apply {
                // Qualified so the name clearly comes from the activity, not from the Intent that
                // apply is building.
                val packageName = this@LocationPermissionErrorActivity.packageName
                data = Uri.fromParts(SCHEME, packageName, null)
            }
            startActivity(intent)
        }
    }
}
