/*
 * Accepts a document certificate number only when the whole string matches the pattern returned by
 * EW.dz.
 */
package com.dramevik.mobileid.realid.validation.documentcertificatenumber

import com.dramevik.mobileid.realid.validation.Validator
import app.reflect.EW
import app.reflect.UA

/**
 * [Validator] implementation for [String] that represent Document Certificate Number
 */
class DocumentCertificateNumberValidator : Validator<String> {
    override fun validate(objectToValidate: String): Boolean {
        // The regex is rebuilt on every call.
        val regex = EW.dz("", (UA.pz() xor 0x2d5a).toShort(), (UA.pz() xor 0x6107).toShort()).toRegex()
        // The full string must match, not just part of it.
        return objectToValidate.matches(regex)
    }
}
