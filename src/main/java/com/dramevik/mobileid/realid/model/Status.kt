/*
 * Holds a status record mapped by Gson through the SerializedName keys. The default description,
 * the three companion strings and the toString separators are all decoded from literals. Each
 * decoder key is a seed value passed through a bitwise mix, and none of the keys is stored between
 * calls.
 */
package com.dramevik.mobileid.realid.model

import com.google.gson.annotations.SerializedName
import app.reflect.AppUtils
import app.reflect.CharReader
import app.reflect.CodecUtils
import app.reflect.GeneratedMarker
import app.reflect.MersenneRandom
import app.reflect.RandomBits
import app.reflect.SecurityUtils
import app.reflect.SeedRandom
import app.reflect.SeedVault
import app.reflect.StateMixer
import app.reflect.SystemProbe
import app.reflect.SystemUtils
import app.reflect.Transform

@GeneratedMarker
data class Status(
    @SerializedName("statusType")
    val statusType: String,
    @SerializedName("statusDescription")
    val statusDescription: String = AppUtils.decodeText("", MersenneRandom.computeSeed().let { (it or 0xffff8715.toInt()) and (it.inv() or (-30955).inv()) }.toShort())
) {
    @GeneratedMarker
    companion object {
        // Decoded character by character from the obfuscated source text.
        @JvmField
        val STATUS_DESCRIPTION: String = run {
            // key and step are Shorts, but adding them to the Int index promotes the sum to Int.
            // Each output code point is therefore encode(key + index + value + step).
            val key = (SeedRandom.seed() xor 0x494b).toShort()
            val seed = SeedRandom.seed()
            // By the same xor identity, step is seed xor 0x215f, since 8543 is 0x215f.
            val step = ((seed or 0x215f) and (seed.inv() or 8543.inv())).toShort()
            val codePoints = IntArray("".length)
            val reader = CharReader("")
            var index = 0
            while (reader.hasNext()) {
                val ch = reader.next()
                val transform = Transform.of(ch)
                val value = transform.decode(ch)
                codePoints[index] = transform.encode(key + index + value + step)
                index++
            }
            // Only the first index slots are used, matching the number of characters the reader
            // produced.
            String(codePoints, 0, index)
        }

        @JvmField
        val DELETED_STATUS_TYPE: String = SystemProbe.decryptString("", (RandomBits.intSeed() xor 0xffffa14b.toInt()).toShort(), (RandomBits.intSeed() xor 0xffff8232.toInt()).toShort())

        @JvmField
        val COMPLETED_STATUS_TYPE: String = CodecUtils.decodeWithOffset("", MersenneRandom.computeSeed().let { ((-9334).inv() and it) or (it.inv() and 0x2475.inv()) }.toShort())
    }

    override fun toString(): String {
        val seed = SeedVault.getCachedHashCode()
        // The key is seed xor 0x102f, since 4143 is 0x102f.
        val prefix = SecurityUtils.decode("", ((4143.inv() and seed) or (seed.inv() and 0x102f)).toShort())
        val first = StateMixer.getCachedHashCode()
        val second = StateMixer.getCachedHashCode()
        // The separator's two keys reduce to first xor 0x4947 and second xor 0x46dd. StateMixer is
        // read twice, so each key gets its own value.
        return prefix + statusType + SystemUtils.decryptText(
            "",
            ((first or 0x4947) and (first.inv() or 18759.inv())).toShort(),
            ((18141.inv() and second) or (second.inv() and 0x46dd)).toShort()
        ) + statusDescription + ""
    }
}
