/*
 * Screen in the enrollment flow where the user enters an email address and a confirmation. It
 * binds the layout to a Koin-provided view model and shows a non-cancelable error dialog for each
 * error the view model emits. While the screen is resumed, a change in either field's validity
 * asks the view model to recompute combined validity, and the keyboard is hidden once that becomes
 * true.
 */
package com.dortavan.eid.registration.ui.emailinfo

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.google.android.material.textfield.TextInputEditText
import com.dramevik.mid.error.ErrorDialogBuilder
import com.dramevik.mid.error.code.ErrorCode
import com.dramevik.mobileid.common.ui.extensions.hideKeyboard
import com.dortavan.eid.R
import com.dortavan.eid.databinding.ActivityEnterEmailBinding
import com.dortavan.eid.error.toUiErrorCode
import com.dortavan.eid.registration.ui.EnrollmentBaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.reflect.JW
import app.reflect.lX

class EnterEmailActivity : EnrollmentBaseActivity() {
    // Screen name, decoded at runtime
    override val name: String = run {
        val first = lX.pz()
        val second = lX.pz()
        JW.Fz(
            "",
            (((-26184).inv() and first) or (first.inv() and 0x6647.inv())).toShort(),
            ((second or 0xffffbdbb.toInt()) and (second.inv() or (-16965).inv())).toShort()
        )
    }

    /**
     * Resolved lazily through Koin, with this activity passed as a construction parameter.
     */
    private val enterEmailViewModel: EnterEmailModel by viewModel { parametersOf(this) }

    override fun onBackPressed() {
        // super is not called, so Back never finishes the screen directly; the cancel dialog
        // decides instead.
        enrollmentCancel.showDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.email)
        val binding =
            DataBindingUtil.setContentView<ActivityEnterEmailBinding>(this, R.layout.activity_enter_email)
        // Needed so the LiveData values bound in the layout update on screen.
        binding.lifecycleOwner = this
        binding.viewModel = enterEmailViewModel

        // Registered once here, so error dialogs stay active for the whole lifecycle, not just
        // while resumed.
        enterEmailViewModel.error.observe(this, Observer {
            showError(it.toUiErrorCode())
        })
    }

    override fun onPause() {
        super.onPause()

        // Paired with addObservers in onResume; without removal, each resume would stack another
        // set of observers.
        removeObservers()
    }

    override fun onResume() {
        super.onResume()

        addObservers()
    }

    private fun addObservers() {
        enterEmailViewModel.email.isValid.observe(this, Observer {
            // Null values are skipped; a change in either field triggers the same recompute.
            it?.let {
                enterEmailViewModel.updateEmailIsValid()
            }
        })

        enterEmailViewModel.emailConfirm.isValid.observe(this, Observer {
            it?.let {
                enterEmailViewModel.updateEmailIsValid()
            }
        })

        enterEmailViewModel.emailIsValid.observe(this, emailIsValidObserver)
    }

    private fun removeObservers() {
        enterEmailViewModel.email.isValid.removeObservers(this)
        enterEmailViewModel.emailConfirm.isValid.removeObservers(this)
        enterEmailViewModel.emailIsValid.removeObserver(emailIsValidObserver)
    }

    private fun showError(code: ErrorCode) {
        // Not cancelable, so the only way out is the button, which cancels enrollment.
        ErrorDialogBuilder(this)
            .withErrorCode(code)
            .setCancelable(false)
            .setNegativeButton(R.string.cancel) { _, _ ->
                enrollmentCancel.cancel()
            }
            .create().show()
    }

    /**
     * Kept as a field so removeObserver can detach this exact instance; a false value does
     * nothing.
     */
    private val emailIsValidObserver: Observer<Boolean> = Observer {
        if (it) {
            this@EnterEmailActivity.hideKeyboard(findViewById<TextInputEditText>(R.id.et_email))
        }
    }
}
