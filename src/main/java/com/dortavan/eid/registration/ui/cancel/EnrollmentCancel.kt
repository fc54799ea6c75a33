/*
 * Asks the user to confirm abandoning enrollment. When they confirm, it clears the registration
 * and starts onboarding.
 */
package com.dortavan.eid.registration.ui.cancel

import android.app.AlertDialog
import android.content.Context
import app.reflect.GeneratedMarker
import com.dortavan.eid.R
import com.dortavan.eid.registration.RegistrationManager
import com.dortavan.eid.ui.onboarding.OnBoarding

@GeneratedMarker
class EnrollmentCancel(val context: Context, val registrationManager: RegistrationManager) {

    /**
     * The dialog is built on the context passed in; no leaves registration untouched.
     */
    fun showDialog() = AlertDialog.Builder(context)
            .setTitle(R.string.cancel_enrollment_title)
            .setMessage(R.string.cancel_enrollment_message)
            .setPositiveButton(R.string.yes) { _, _ ->
                cancel()
            }
            .setNegativeButton(R.string.no) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
            .show()

    fun cancel() {
        registrationManager.clearRegistration()
        // Registration is cleared before onboarding starts, and OnBoarding receives the
        // application context, not the activity.
        OnBoarding(context.applicationContext).start()
    }

}
