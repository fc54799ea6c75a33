/*
 * Turns a boolean tag into one of two decoded strings: a set flag shifts each code point of a
 * literal by a seed-derived key plus its position, and an unset flag passes through StringDecoder
 * with another seed-derived key.
 */
package com.dramevik.mid.aamva.encoder.state.ms

import com.dramevik.mid.aamva.encoder.common.getBooleanVal
import app.reflect.CharReader
import app.reflect.GeneratedMarker
import app.reflect.MixRandom
import app.reflect.RandomSeeds
import protection.StringDecoder
import app.reflect.Transform

@GeneratedMarker
class MississippiFormatterTagBoolToYNLambda(
    private val tag: String,
) : (Map<String, String>) -> String {
    override fun invoke(values: Map<String, String>): String = if (values.getBooleanVal(tag)) {
        // Decodes the obfuscated value for a set flag
        val key = (RandomSeeds.seed() xor 0xffffad87.toInt()).toShort()
        val encoded = "["
        val codePoints = IntArray(encoded.length)
        val reader = CharReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val code = reader.next()
            val transform = Transform.forChar(code)
            // Because the position is added to the key, with key 7 the first code point shifts by
            // 7 and a second would shift by 8.
            codePoints[index] = transform.encode(key + index + transform.decode(code))
            index++
        }
        String(codePoints, 0, index)
    } else {
        val seed = MixRandom.seed()
        StringDecoder.decode("", ((seed or 0xffffcec0.toInt()) and (seed.inv() or (-12608).inv())).toShort())
    }
}
