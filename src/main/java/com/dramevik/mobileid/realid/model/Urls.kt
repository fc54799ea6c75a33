/*
 * Holds a survey link and a second link, mapped by Gson. toString labels both fields with decoded
 * pieces. copyWithJurisdictionId builds a new instance whose survey value has a decoded piece and
 * the given id appended.
 */
package com.dramevik.mobileid.realid.model

import com.google.gson.annotations.SerializedName
import app.reflect.CharReader
import app.reflect.GeneratedMarker
import app.reflect.MixRandom
import app.reflect.RandomBits
import app.reflect.SeedVault
import app.reflect.SystemProbe
import app.reflect.SystemUtils
import app.reflect.Transform

@GeneratedMarker
data class Urls(
    @SerializedName("survey")
    val survey: String,
    @SerializedName("other")
    val other: String = ""
) {
    override fun toString(): String {
        return buildString {
            val seed = SeedVault.getCachedHashCode()
            // The key is seed xor 0x3c99, since 15513 is 0x3c99.
            append(SystemProbe.decodeName("", ((15513.inv() and seed) or (seed.inv() and 0x3c99)).toShort()))
            append(survey)
            val keySeed = RandomBits.intSeed()
            // The key is keySeed xor 0xffffc8b6, because -14154 is 0xffffc8b6 as an Int.
            val key = ((keySeed or 0xffffc8b6.toInt()) and (keySeed.inv() or (-14154).inv())).toShort()
            // Decoded character by character from the obfuscated source text.
            val codePoints = IntArray("".length)
            val reader = CharReader("")
            var index = 0
            while (reader.hasNext()) {
                val ch = reader.next()
                val transform = Transform.of(ch)
                // This loop subtracts key + index from each decoded value rather than adding to
                // it, so at index 3 it removes key + 3.
                codePoints[index] = transform.encode(transform.decode(ch) - (key + index))
                index++
            }
            append(String(codePoints, 0, index))
            append(other)
            append(')')
        }
    }

    /**
     * The result comes from copy, and the receiver is left unchanged. survey becomes survey, then
     * a decoded piece, then jurisdictionId, and other takes the second argument instead of its
     * current value.
     */
    fun copyWithJurisdictionId(jurisdictionId: String): Urls {
        val key = (MixRandom.nextInt() xor 0xffffbd4e.toInt()).toShort()
        val seed = MixRandom.nextInt()
        // The second key is the complement of seed xor 0x35a9, which equals seed xor -13738 before
        // the Short cast.
        return copy(survey + SystemUtils.decryptText("", key, (((-13738).inv() and seed) or (seed.inv() and 0x35a9.inv())).toShort()) + jurisdictionId, "")
    }
}
