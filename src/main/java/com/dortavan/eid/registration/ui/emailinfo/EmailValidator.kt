/*
 * Accepts an email only when it is non-empty and the whole string matches the PatternsCompat email
 * address pattern.
 */
package com.dortavan.eid.registration.ui.emailinfo

import androidx.core.util.PatternsCompat
import com.dramevik.mobileid.common.utils.Validator

class EmailValidator : Validator<String> {
    override fun validate(email: String): Boolean {
        return email.isNotEmpty()
                && PatternsCompat.EMAIL_ADDRESS.matcher(email).matches()
    }
}
