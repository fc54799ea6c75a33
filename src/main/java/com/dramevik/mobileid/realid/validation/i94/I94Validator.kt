/*
 * Checks an I-94 number by requiring the whole input to match a regular expression, since
 * Regex.matches rejects partial matches.
 */
package com.dramevik.mobileid.realid.validation.i94

import com.dramevik.mobileid.realid.validation.Validator

import app.reflect.gW
import app.reflect.lX

class I94Validator : Validator<String> {

    override fun validate(cardNumber: String): Boolean {
        // This value is mixed bitwise into the Short argument for the pattern lookup below.
        val pz = lX.pz()
        // The pattern is built on each call
        return Regex(gW.uz("", (((-29073).inv() and pz) or (pz.inv() and 0x7190.inv())).toShort()))
            .matches(cardNumber)
    }
}
