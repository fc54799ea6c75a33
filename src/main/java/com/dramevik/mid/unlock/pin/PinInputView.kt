/*
 * A numeric password-style field capped at PIN_LENGTH characters. It reports its text to
 * onPinChanged after every edit, along with whether the text has reached full length. clear()
 * empties the field, which itself triggers one more report.
 */
package com.dramevik.mid.unlock.pin

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * Field for a PIN of [PIN_LENGTH] digits; tells [onPinChanged] of each change and whether the PIN is complete.
 */
class PinInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle,
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * Called after each edit with (complete, pin); nothing is reported while it is null.
     */
    var onPinChanged: ((complete: Boolean, pin: String) -> Unit)? = null

    init {
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        // The filter caps the text at PIN_LENGTH, so complete is only true at exactly four digits.
        filters = arrayOf(InputFilter.LengthFilter(PIN_LENGTH))
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                // A null Editable counts as an empty PIN.
                val pin = s?.toString().orEmpty()
                onPinChanged?.invoke(pin.length == PIN_LENGTH, pin)
            }
        })
    }

    fun clear() {
        text?.clear()
    }

    companion object {
        const val PIN_LENGTH = 4
    }
}
