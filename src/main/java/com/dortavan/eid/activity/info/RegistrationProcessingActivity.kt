/*
 * Shows a progress screen while a post-registration request runs, then passes the result to
 * RegistrationStatus and RegistrationNavigator. Each onResume resets the pending texts, binds the
 * cancel button and launches two coroutines. One sends the request and reports success or error on
 * the ui context. The other swaps in a second pending message after a delay. A companion flag
 * marks a live instance, and back press opens a cancel dialog.
 */
package com.dortavan.eid.activity.info

import android.content.Context
import android.os.Bundle
import com.dramevik.mid.error.code.ErrorCode
import com.dramevik.mobileid.view.InfoButtonsView
import com.dortavan.eid.R
import com.dortavan.eid.activity.BaseInfoActivity
import com.dortavan.eid.error.toUiErrorCode
import com.dortavan.eid.registration.RegistrationManager
import com.dortavan.eid.registration.RegistrationNavigator
import com.dortavan.eid.registration.RegistrationStatus
import com.dortavan.eid.registration.UiRegistrationStep
import com.dortavan.eid.registration.ui.cancel.EnrollmentCancel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent.get

class RegistrationProcessingActivity : BaseInfoActivity() {

    companion object {
        @JvmStatic
        fun show(context: Context) {
            // The flag is set in onCreate and cleared in onDestroy, so a call while an instance
            // exists does nothing.
            if (!running) {
                BaseInfoActivity.show(context, RegistrationProcessingActivity::class.java, true)
            }
        }

        // Set while an instance is alive, so show() does not open a second one
        @JvmField
        var running = false
    }

    override val layout = R.layout.activity_info_progress


    /**
     * Milliseconds; 8000 means the second pending message appears 8 seconds after the resume.
     */
    val FIRST_MESSAGE_DELAY = 8000L

    val registrationNavigator=RegistrationNavigator(this)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        running = true
        title = getString(R.string.title_enrollment)
    }
    override fun onDestroy() {
        super.onDestroy()
        running = false
    }

    /**
     * Back does not finish the activity; it opens the cancel dialog with the RegistrationManager
     * from Koin.
     */
    override fun onBackPressed() {
        EnrollmentCancel(this, get(RegistrationManager::class.java)).showDialog()
    }

    override fun onResume() {
        super.onResume()

        setHeader(getString(R.string.status_title_pending))
        setMessage(getString(R.string.status_subtitle_pending))

        val buttons = findViewById<InfoButtonsView>(R.id.buttons)
        buttons.primary.text(getString(R.string.cancel)).setBackEvent()

        launch {
            try {
                val nextRequiredStep = get<RegistrationManager>(RegistrationManager::class.java).sendPostRegistration()
                onSuccess(nextRequiredStep)
            } catch (e: CancellationException) {
                log.d("")
            } catch (e: Exception) {
                onError(e.toUiErrorCode())
            }
        }

        launch {
            // This coroutine is separate from the request; only the text update switches to the ui
            // context.
            delay(FIRST_MESSAGE_DELAY)
            withContext(ui) {
                handleUIProgress()
            }
        }
    }

    private fun onSuccess(navigationStep: UiRegistrationStep) = launch(ui) {
        // The status is updated before navigating to the step returned by the request.
        get<RegistrationStatus>(RegistrationStatus::class.java).onSuccess(this@RegistrationProcessingActivity)
        registrationNavigator.navigate(navigationStep)

    }

    private fun onError(code:ErrorCode) = launch(ui) {
        log.e("" + code)

        get<RegistrationStatus>(RegistrationStatus::class.java).onFailure(this@RegistrationProcessingActivity,code)
    }

    internal fun handleUIProgress() {
        setHeader(getString(R.string.status_title_pending2))
        setMessage(getString(R.string.status_subtitle_pending2))
    }


}
