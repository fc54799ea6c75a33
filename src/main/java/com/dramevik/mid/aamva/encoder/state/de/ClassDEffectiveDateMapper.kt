/*
 * Acts as a stateless function from an attribute map to an optional date string. It first builds
 * the attribute key one character at a time, then looks the key up through getAamvaDateString and
 * returns that result, null included, unchanged.
 */
package com.dramevik.mid.aamva.encoder.state.de

import com.dramevik.mid.aamva.encoder.common.getAamvaDateString
import app.reflect.Mz
import app.reflect.OA
import app.reflect.UA
import app.reflect.uX

internal object ClassDEffectiveDateMapper : (Map<String, String>) -> String? {

    override operator fun invoke(attributes: Map<String, String>): String? {
        // The attribute key is built from an obfuscated string at runtime.
        val s1 = (UA.pz() xor 0x2321).toShort()
        val s2 = (UA.pz() xor 0x64ea).toShort()
        val codes = IntArray("".length)
        val reader = Mz("")
        var i = 0
        // Each stored code subtracts a table entry, taken cyclically as i modulo the table size,
        // XORed with i times s2 plus s1. Because of this, equal characters at different positions
        // give different codes.
        while (reader.dz()) {
            val c = reader.Fz()
            val x = uX.zz(c)
            val table = OA.pz
            val k = table[i % table.size].toInt()
            codes[i] = x.lz(x.Gz(c) - (k xor (i * s2 + s1)))
            i++
        }
        // Only the first i codes form the key, since i counts the characters actually written.
        return attributes.getAamvaDateString(String(codes, 0, i))
    }
}
