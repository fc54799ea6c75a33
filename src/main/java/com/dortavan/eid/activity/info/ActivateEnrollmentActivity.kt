/*
 * Asks the user whether to start enrollment activation. The primary button starts activation; the
 * secondary button and the error dialog's cancel button open the end-of-enrollment screen, and
 * back opens an enrollment-cancel dialog. Activation first checks network availability. When
 * offline, it shows a non-cancelable error dialog whose retry button dismisses it and runs the
 * same check again; otherwise it opens the registration processing screen.
 */
package com.dortavan.eid.activity.info

import android.os.Bundle
import com.dramevik.mid.error.ErrorDialogBuilder
import com.dramevik.mid.error.code.ErrorCode
import com.dramevik.mid.error.exception.NetworkUnavailableException
import com.dramevik.mobileid.view.InfoButtonView
import com.dortavan.eid.R
import com.dortavan.eid.activity.BaseInfoActivity
import com.dortavan.eid.app.EIDApp
import com.dortavan.eid.error.toUiErrorCode
import com.dortavan.eid.registration.RegistrationManager
import com.dortavan.eid.registration.ui.cancel.EnrollmentCancel
import org.koin.java.KoinJavaComponent
import app.reflect.GeneratedMarker

@GeneratedMarker
class ActivateEnrollmentActivity : BaseInfoActivity() {
    override val layout = R.layout.activity_active_enrollment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val title = getString(R.string.enroll_query_title)
        setTitle(getString(R.string.title_enrollment))
        setHeader(title)
        message = getString(R.string.enroll_query_message)
        findViewById<InfoButtonView>(R.id.primary_button).click {
            startActivation()
        }
        findViewById<InfoButtonView>(R.id.secondary_button).click {
            show(this, EndEnrollmentActivity::class.java)
        }
    }

    override fun onBackPressed() {
        // The default back handling is skipped; the cancel dialog, built with the
        // RegistrationManager from Koin, decides what happens next.
        EnrollmentCancel(this, KoinJavaComponent.get(RegistrationManager::class.java))
            .showDialog()
    }

    private fun startActivation() {
        if (!EIDApp.isNetworkAvailable()) {
            // The offline case is turned into a UI error code for the dialog.
            val error = NetworkUnavailableException().toUiErrorCode()
            showError(error)
        } else {
            RegistrationProcessingActivity.show(this)
        }
    }

    private fun showError(code: ErrorCode) {
        ErrorDialogBuilder(this)
            .withErrorCode(code)
            .setCancelable(false)
            .setPositiveButton(R.string.button_title_try_again) { dialog, _ ->
                dialog.dismiss()
                // Retry goes back through the network check, so the dialog can reappear until the
                // network is available or the user cancels.
                startActivation()
            }
            .setNegativeButton(R.string.cancel) { _, _ ->
                show(this, EndEnrollmentActivity::class.java)
            }
            .create().show()
    }

}
