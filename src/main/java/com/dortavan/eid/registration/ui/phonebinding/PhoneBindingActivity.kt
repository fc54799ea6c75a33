/*
 * Hosts the phone binding steps in a FrameLayout built in code, swapping the number and waiting
 * fragments inside it. Both the typed number and a link's token go through submit. submit shows
 * the loader and calls the registration manager. When the next step is the phone code it shows the
 * waiting fragment; otherwise it navigates on and closes. A link arrives either in the launching
 * intent or, while the activity already runs, through onNewIntent. An intent extra decides which
 * fragment is shown first.
 */
package com.dortavan.eid.registration.ui.phonebinding

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.dramevik.mid.error.ErrorDialogBuilder
import com.dramevik.mobileid.common.configuration.Settings
import com.dortavan.eid.R
import com.dortavan.eid.error.toUiErrorCode
import com.dortavan.eid.registration.RegistrationNavigator
import com.dortavan.eid.registration.UiRegistrationStep
import com.dortavan.eid.registration.ui.EnrollmentBaseActivity
import com.dortavan.eid.registration.ui.phonebinding.uri.UriTokenParser
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get

/**
 * Binds the phone: the number is entered ([EnterPhoneFragment]), then the link the server sends to
 * it by SMS is waited for ([ConfirmPhoneFragment]); the link opens this screen again and its token
 * is sent as the one-time password.
 */
class PhoneBindingActivity : EnrollmentBaseActivity() {

    override val name: String = PhoneBindingActivity::class.java.simpleName

    /**
     * Given a fixed id so fragment transactions can target it and the fragment manager can restore
     * its fragment after recreation.
     */
    private val container by lazy { FrameLayout(this).apply { id = R.id.phone_binding_container } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(container)
        setTitle(R.string.title_enrollment)
        if (savedInstanceState == null) {
            // Only on first creation, because after recreation the fragment manager restores the
            // shown fragment.
            show(if (intent.getBooleanExtra(KEY_AWAITING_CODE, false)) ConfirmPhoneFragment() else EnterPhoneFragment())
            handleLink(intent)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent stores the new intent, so the activity's intent now carries the link instead
        // of the old launch intent.
        setIntent(intent)
        handleLink(intent)
    }

    override fun onBackPressed() {
        enrollmentCancel.showDialog()
    }

    fun showEnterPhone() = show(EnterPhoneFragment())

    fun submitPhone(phoneNumber: String) = submit { registrationManager.submitPhone(phoneNumber) }

    private fun handleLink(intent: Intent) {
        // An intent without data, such as a plain launch, carries no link and is skipped.
        val link = intent.dataString ?: return
        val otpHost = get<Settings>().environment.otpHost
        // An empty token means the link was not recognised for the configured OTP host, and
        // nothing is sent.
        val token = UriTokenParser(otpHost).getToken(link)
        if (token.isNotEmpty()) {
            submit { registrationManager.submitOtp(token) }
        }
    }

    private fun submit(send: suspend () -> UiRegistrationStep) {
        launch(ui) {
            loaderView.show()
            try {
                val next = send()
                // A code step means the number was accepted and the server now waits for the link,
                // so this screen stays on the waiting fragment.
                if (next is com.dortavan.eid.registration.GetPhone.Code) {
                    show(ConfirmPhoneFragment())
                } else {
                    RegistrationNavigator(this@PhoneBindingActivity).navigate(next)
                    // Any other next step is opened as its own screen and this one closes.
                    finish()
                }
            } catch (e: Exception) {
                // A failed call shows an error dialog with the mapped code. The user stays on the
                // current fragment and can try again.
                ErrorDialogBuilder(this@PhoneBindingActivity)
                    .withErrorCode(e.toUiErrorCode())
                    .setNegativeButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
                    .create()
                    .show()
            } finally {
                // The loader is hidden whether the call succeeded or failed.
                loaderView.hide()
            }
        }
    }

    private fun show(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(container.id, fragment).commit()
    }

    companion object {
        const val KEY_AWAITING_CODE = "awaiting_code"
    }
}
