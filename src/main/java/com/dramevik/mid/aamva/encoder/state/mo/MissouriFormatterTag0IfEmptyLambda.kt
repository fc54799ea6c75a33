/*
 * Returns the map value for the given tag, and when that value is blank it builds a fallback
 * string by decoding a literal one code point at a time, using a seed-derived base, a step and a
 * cycling key table.
 */
package com.dramevik.mid.aamva.encoder.state.mo

import com.dramevik.mid.aamva.encoder.common.getStringVal
import app.reflect.CharReader
import app.reflect.GeneratedMarker
import protection.KeyTable
import app.reflect.SeedVault
import app.reflect.Transform

@GeneratedMarker
class MissouriFormatterTag0IfEmptyLambda(
    private val tag: String,
) : (Map<String, String>) -> String {
    override fun invoke(values: Map<String, String>): String {
        val value = values.getStringVal(tag)
        return value.ifBlank {
            // Decodes the obfuscated fallback value
            val seed = SeedVault.seed()
            // This reduces to seed xor 0x30ed, since 12525 is 0x30ed.
            val base = ((12525.inv() and seed) or (seed.inv() and 0x30ed)).toShort()
            val step = (SeedVault.seed() xor 0x1843).toShort()
            val encoded = "<"
            val codePoints = IntArray(encoded.length)
            val reader = CharReader(encoded)
            var index = 0
            while (reader.hasNext()) {
                val code = reader.next()
                val transform = Transform.forChar(code)
                val decoded = transform.decode(code)
                val keys = KeyTable.keys
                // The keys repeat cyclically when the text is longer than the table.
                val key = keys[index % keys.size]
                // The mask grows with each position: with base 5 and step 3, index 0 gives 10 and
                // index 1 gives 13.
                val mask = base + base + index * step
                codePoints[index] = transform.encode((key.toInt() xor mask) + decoded)
                index++
            }
            String(codePoints, 0, index)
        }
    }
}
