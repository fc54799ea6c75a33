/*
 * Formats phone numbers for display with Android's PhoneNumberUtils, strips that formatting back
 * to digits and '+', and judges validity with the same formatting call.
 */
package com.dortavan.eid.registration.ui.phonebinding.view

import android.telephony.PhoneNumberUtils

class PhoneNumberFormatter {

    private fun tryFormat(text: String): String? {
        val countryCode = ""
        return PhoneNumberUtils.formatNumber(text, countryCode)
    }

    fun format(text: String): String {
        val formattedText = tryFormat(text)
        // A null or empty result from PhoneNumberUtils falls back to the unchanged input, so
        // callers always get a string to show.
        return formattedText?.takeIf(String::isNotEmpty) ?: text
    }

    fun removeFormatting(text: String): String {
        return text.filter { it.isDigit() || it == '+' }
    }

    fun isValid(text: String): Boolean {
        if (!PhoneNumberUtils.isGlobalPhoneNumber(text)) {
            return false
        }
        return !tryFormat(text).isNullOrEmpty()
    }
}
