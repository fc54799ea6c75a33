/*
 * Returns the map value stored under a key decoded from two seed-derived shorts, or an empty
 * string when that key is absent.
 */
package com.dramevik.mid.aamva.encoder.state.mo

import protection.DualKeyDecoder
import app.reflect.GeneratedMarker
import app.reflect.MixRandom

@GeneratedMarker
object MissouriFormatterClassCodeLambda : (Map<String, String>) -> String {
    override fun invoke(values: Map<String, String>): String {
        val firstKey = (MixRandom.seed() xor 0xffffbb86.toInt()).toShort()
        val seed = MixRandom.seed()
        // Bitwise this is (seed xor 0x770e).inv(), because (-30479).inv() equals 0x770e.
        val secondKey = (((-30479).inv() and seed) or (seed.inv() and 0x770e.inv())).toShort()
        return values[DualKeyDecoder.decode("", firstKey, secondKey)]
            ?: ""
    }
}
