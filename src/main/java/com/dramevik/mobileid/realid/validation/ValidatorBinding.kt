/*
 * Shows a bound error string on a TextInputLayout, with error display switched on first.
 */
package com.dramevik.mobileid.realid.validation

import androidx.databinding.BindingAdapter
import com.google.android.material.textfield.TextInputLayout

/**
 * Binding for text input layout error
 */
@BindingAdapter("")
fun setupError(textInputLayout: TextInputLayout, text: String?) {
    with(textInputLayout) {
        // Set on every call, even when the text is null.
        isErrorEnabled = true
        error = text
    }
}
