/*
 * A phone number field built from an inflated layout holding a country code picker (ccp) and a
 * text field (edit_text). On attach it links the picker to the field, installs a watcher that
 * reformats the text on each change, seeds the field with the selected code, and resets the field
 * when the picker dialog closes with a number that does not start with the chosen code. The number
 * is read back with its formatting stripped. Watchers added through afterTextChanged are tracked
 * so detaching can remove them.
 */
package com.dortavan.eid.registration.ui.phonebinding.view

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import com.google.android.material.textfield.TextInputEditText
import com.hbb20.CountryCodePicker
import com.dramevik.mobileid.common.ui.extensions.afterTextChanged

import com.dortavan.eid.R

class PhoneNumberInput @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val phoneNumberFormatter = PhoneNumberFormatter()
    /**
     * Holds the watchers registered on edit_text through afterTextChanged, so onDetachedFromWindow
     * can remove them.
     */
    private val textWatchers = mutableListOf<TextWatcher>()

    init {
        View.inflate(context, R.layout.phone_number_input, this)
    }

    fun afterTextChanged(block: (text: String) -> Unit) {
        val editText = findViewById<TextInputEditText>(R.id.edit_text)
        // The watcher returned by the extension is stored, so it is removed again on detach.
        editText.afterTextChanged {
            block(it)
        }.also {
            textWatchers.add(it)
        }
    }

    //region Logic
    fun getCurrentValue(): String = findViewById<TextInputEditText>(R.id.edit_text).text?.toString().orEmpty()

    /**
     * Example: a field showing '+1 650-253-0000' yields '+16502530000'.
     */
    fun getPhoneNumber(): String = phoneNumberFormatter.removeFormatting(getCurrentValue())

    /**
     * Validity is checked on the stripped string, not on the displayed text.
     */
    fun isValid(): Boolean = phoneNumberFormatter.isValid(getPhoneNumber())
    //endregion

    //region Android lifecycle
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        findViewById<CountryCodePicker>(R.id.ccp).registerCarrierNumberEditText(findViewById(R.id.edit_text))
        afterTextChanged {
            val formatted = phoneNumberFormatter.format(getCurrentValue())
            // Writing only when the text differs ends the loop: setCurrentValue fires this watcher
            // again, and the second pass finds nothing to change.
            if (formatted != getCurrentValue()) {
                setCurrentValue(formatted)
            }
        }
        // Seeds the field with the picker's code, for example '+49', with the cursor placed after
        // it.
        setCurrentValue(findViewById<CountryCodePicker>(R.id.ccp).selectedCountryCodeWithPlus)
        findViewById<CountryCodePicker>(R.id.ccp).setDialogEventsListener(object : CountryCodePicker.DialogEventsListener {
            override fun onCcpDialogDismiss(di: DialogInterface) {
                val number = getCurrentValue()
                val countryCode = findViewById<CountryCodePicker>(R.id.ccp).selectedCountryCodeWithPlus
                // If the typed number lacks the newly chosen code, the whole field is replaced by
                // that code, and the typed digits are lost.
                if (!number.startsWith(countryCode)) {
                    setCurrentValue(findViewById<CountryCodePicker>(R.id.ccp).selectedCountryCodeWithPlus)
                    findViewById<TextInputEditText>(R.id.edit_text).requestFocus()
                }
            }

            override fun onCcpDialogCancel(dialogInterface: DialogInterface) {}
            override fun onCcpDialogOpen(dialog: Dialog) {}
        })
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Each attach registers a fresh formatting watcher, so without this removal every reattach
        // would stack another one.
        textWatchers.forEach {
            findViewById<TextInputEditText>(R.id.edit_text).removeTextChangedListener(it)
        }
        textWatchers.clear()
    }
    //endregion

    fun setCurrentValue(current: String) {
        findViewById<TextInputEditText>(R.id.edit_text).setText(current)
        // Moves the cursor to the end, so further typing appends after the replaced text.
        findViewById<TextInputEditText>(R.id.edit_text).setSelection(current.length)
    }
}
