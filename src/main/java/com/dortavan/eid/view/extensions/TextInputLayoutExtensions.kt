package com.dortavan.eid.view.extensions

import com.google.android.material.textfield.TextInputLayout

/** Shows [message] under the field, or no error when it is null or empty. */
fun TextInputLayout.error(message: String?) {
    if (message.isNullOrEmpty()) {
        clearError()
    } else {
        error = message
        isErrorEnabled = true
    }
}

fun TextInputLayout.clearError() {
    error = null
    isErrorEnabled = false
}
