/*
 * Maps one boolean attribute, named by the tag passed at construction, to text. When getBooleanVal
 * reports that attribute as true, it returns a string assembled character by character at runtime.
 * Otherwise it returns an empty string.
 */
package com.dramevik.mid.aamva.encoder.state.de

import com.dramevik.mid.aamva.encoder.common.getBooleanVal
import app.reflect.FQ
import app.reflect.Mz
import app.reflect.uX

internal class TagBoolToYEmptyMapper(private val tag: String) :
    (Map<String, String>) -> String? {
    override operator fun invoke(attributes: Map<String, String>): String? {
        return if (attributes.getBooleanVal(tag)) {
            // The returned value is built from an obfuscated string at runtime.
            val seed = (FQ.pz() xor 0x677).inv().toShort()
            val codes = IntArray("".length)
            val reader = Mz("")
            var i = 0
            // The seed is computed once per call, and position i adds to it, so the subtracted
            // amount grows by one for each character.
            while (reader.dz()) {
                val c = reader.Fz()
                val x = uX.zz(c)
                codes[i] = x.lz(x.Gz(c) - (seed + i))
                i++
            }
            String(codes, 0, i)
        } else ""
    }
}
