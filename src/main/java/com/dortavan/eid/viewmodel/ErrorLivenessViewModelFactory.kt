/*
 * Fills an ErrorLivenessViewModel with the strings and button actions of the liveness error
 * screen; create picks them by the capture step it was given. The primary button reopens the
 * back-of-ID capture and closes the error screen, and the secondary one opens the enrollment
 * cancel dialog.
 */
package com.dortavan.eid.viewmodel

import android.app.Activity
import android.content.Intent
import com.dortavan.eid.R
import com.dortavan.eid.registration.RegistrationManager
import com.dortavan.eid.registration.ui.cancel.EnrollmentCancel
import com.dortavan.eid.registration.ui.documentcapture.back.CaptureIDBackActivity
import org.koin.java.KoinJavaComponent

/** Builds the liveness error screen of [activity] for the capture step [nextAction]. */
class ErrorLivenessViewModelFactory(
    private val activity: Activity,
    private val nextAction: ErrorLivenessViewModel.NextAction
) {

    /**
     * The when must cover every NextAction, so a new value needs its own branch here.
     */
    fun create(): ErrorLivenessViewModel = when (nextAction) {
        ErrorLivenessViewModel.NextAction.BACK_ID -> ErrorLivenessViewModel(
            title = activity.getString(R.string.title_enrollment),
            header = activity.getString(R.string.liveness_error_back_id_header),
            message = activity.getString(R.string.liveness_error_back_id_message),
            subMessage = null,
            primaryButton = ErrorLivenessViewModel.Button(activity.getString(R.string.try_again)) {
                activity.startActivity(Intent(activity, CaptureIDBackActivity::class.java))
                // Closing after the start leaves this error screen out of the back stack.
                activity.finish()
            },
            secondaryButton = ErrorLivenessViewModel.Button(activity.getString(R.string.cancel)) {
                // The RegistrationManager is fetched from Koin when the button is pressed, not
                // when the screen is built.
                EnrollmentCancel(activity, KoinJavaComponent.get(RegistrationManager::class.java)).showDialog()
            },
            isButtonsHorizontally = true
        )
    }
}
