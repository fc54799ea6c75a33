package com.dortavan.eid.registration.ui.emailinfo

import androidx.databinding.BindingAdapter
import com.google.android.material.textfield.TextInputLayout
import com.dortavan.eid.R

/**
 * Clear error in [TextInputLayout].
 */
fun TextInputLayout.clearError() {
    error = null
}

/**
 * Set error to the [TextInputLayout].
 *
 * @param errorResId resource id for error
 *
 * @see TextInputLayout.setError
 */
@BindingAdapter("")
fun TextInputLayout.error(errorResId: Int?) {
    error = errorResId?.let(context::getString)
}

/**
 * Returns email error Ids from [Email] object.
 *
 * @return error ids
 */
fun getEmailError(email: Email): Int? {
    if (email.isValid.value == false) {
        return R.string.email_error_invalid
    } else {
        return null
    }
}

/**
 * Validates two emails and returns error Ids
 *
 * @return error ids
 */
fun getEmailError(email: Email, repeatedEmail: Email): Int? {
    var result = getEmailError(email)
    if (result == null) {
        result = getEmailError(repeatedEmail)
    }

    return if (result == null && !email.compare(repeatedEmail.email)) {
        R.string.email_error_mismatch
    } else {
        result
    }
}
