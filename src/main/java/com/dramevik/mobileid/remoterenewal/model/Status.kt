/*
 * Defines the status of a remote renewal operation. Gson maps each property to the JSON key of the
 * same name. The default description and the three companion constants are each built once by a
 * loop. The loop reads a literal character by character, shifts each code point by keys derived
 * from seed calls and the character's index, and assembles a string from the results.
 */
package com.dramevik.mobileid.remoterenewal.model

import codec.CharDecoder
import app.reflect.CharReader
import app.reflect.MersenneRandom
import app.reflect.RandomBits
import app.reflect.RandomSeeds
import app.reflect.SeedRandom
import com.google.gson.annotations.SerializedName

/**
 * Data class representing the status of a remote renewal operation.
 *
 * @property statusType The type of status.
 * @property statusDescription A description of the status.
 */
data class Status(
    @SerializedName("statusType") val statusType:  String,
    @SerializedName("statusDescription") val statusDescription:  String = run {
        // Default value decoded from an obfuscated literal.
        val key = (RandomBits.seed() xor 0xffff91d0.toInt()).toShort().toInt()
        val seed = RandomBits.seed()
        /**
         * (-31309).inv() is 31308, which equals 0x7a4c, so the offset is the bitwise complement of
         * seed xor 0x7a4c, cut by toShort to a signed 16-bit value.
         */
        val offset = (((-31309).inv() and seed) or (seed.inv() and 0x7a4c.inv())).toShort().toInt()
        val codes = IntArray("".length)
        val reader = CharReader("")
        var i = 0
        while (reader.hasNext()) {
            val c = reader.next()
            val decoder = CharDecoder.of(c)
            // Each output code point is the input code minus (key + i) minus offset, so the shift
            // grows by one with each position; STATUS_DESCRIPTION adds key + i instead of
            // subtracting it.
            codes[i] = decoder.encode(decoder.decode(c) - (key + i) - offset)
            // (i and 1) + (i or 1) equals i + 1, because (a and b) + (a or b) always equals a + b;
            // for example, i = 2 gives 0 + 3 = 3.
            i = (i and 1) + (i or 1)
        }
        /**
         * The String(IntArray, offset, count) constructor reads the first i entries as code
         * points, so only the slots the loop wrote are used.
         */
        String(codes, 0, i)
    }
) {
    companion object{
        // Constants are decoded from obfuscated literals when the class is initialized.
        @JvmField
        val STATUS_DESCRIPTION: String = run {
            val key = (RandomSeeds.seed() xor 0x5574).toShort().toInt()
            val seed = RandomSeeds.seed()
            // (seed or 0x6514) and (seed.inv() or 25876.inv()) is seed xor 0x6514, because 25876
            // equals 0x6514.
            val offset = ((seed or 0x6514) and (seed.inv() or 25876.inv())).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CharReader("")
            var i = 0
            while (reader.hasNext()) {
                val c = reader.next()
                val decoder = CharDecoder.of(c)
                codes[i] = decoder.encode(key + i + decoder.decode(c) - offset)
                i = (i and 1) + (i or 1)
            }
            String(codes, 0, i)
        }

        @JvmField
        val DELETED_STATUS_TYPE: String = run {
            val seed = SeedRandom.seed()
            // (-11898).inv() is 11897, which equals 0x2e79, so the key is the complement of seed
            // xor 0x2e79, kept to 16 bits.
            val key = (((-11898).inv() and seed) or (seed.inv() and 0x2e79.inv())).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CharReader("")
            var i = 0
            while (reader.hasNext()) {
                val c = reader.next()
                val decoder = CharDecoder.of(c)
                val code = decoder.decode(c)
                // (key and key) + (key or key) is 2 * key, and the next line adds key again plus
                // i, so each code point is shifted up by 3 * key + i.
                val doubled = (key and key) + (key or key)
                val shifted = (doubled and key) + (doubled or key) + i
                codes[i] = decoder.encode((shifted and code) + (shifted or code))
                var carry = 1
                // This carry loop adds 1 to i one bit at a time, with the same result as i++.
                while (carry != 0) {
                    val sum = i xor carry
                    carry = (i and carry) shl 1
                    i = sum
                }
            }
            String(codes, 0, i)
        }

        @JvmField
        val COMPLETED_STATUS_TYPE: String = run {
            val seed = MersenneRandom.seed()
            // The key is seed xor 0xf64, because 3940 equals 0xf64.
            val key = ((3940.inv() and seed) or (seed.inv() and 0xf64)).toShort().toInt()
            val mask = (MersenneRandom.seed() xor 0xf12).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CharReader("")
            var i = 0
            while (reader.hasNext()) {
                val c = reader.next()
                val decoder = CharDecoder.of(c)
                val shifted = decoder.decode(c) - (key + i)
                // (shifted and mask) + (shifted or mask) is shifted + mask, so the result is code
                // - key - i + mask.
                codes[i] = decoder.encode((shifted and mask) + (shifted or mask))
                i = (i and 1) + (i or 1)
            }
            String(codes, 0, i)
        }
    }
}
