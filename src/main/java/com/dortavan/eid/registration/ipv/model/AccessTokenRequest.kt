/*
 * A Gson-mapped request body with four string properties, each bound to a JSON key equal to its
 * own name. A no-argument constructor fills all four from a companion helper. The helper rebuilds
 * each value with its own character loop over CharReader and Transform, keyed by values from
 * RandomSeeds, MersenneRandom or MixRandom, and KeyTable for the second. The helper returns the
 * values in parameter order, and a private constructor spreads that array into the primary one.
 */
package com.dortavan.eid.registration.ipv.model

import com.google.gson.annotations.SerializedName
import app.reflect.CharReader
import app.reflect.GeneratedMarker
import reflect.KeyTable
import app.reflect.MersenneRandom
import app.reflect.MixRandom
import app.reflect.RandomSeeds
import app.reflect.Transform

@GeneratedMarker
class AccessTokenRequest(
    @SerializedName("registrationID")
    val registrationID: String,
    @SerializedName("audienceID")
    val audienceID: String,
    @SerializedName("serviceProvider")
    val serviceProvider: String,
    @SerializedName("clientVersion")
    val clientVersion: String
) {
    /**
     * All four defaults come from one decodeDefaults call, finished before any property is
     * assigned.
     */
    constructor() : this(decodeDefaults())

    /**
     * Elements 0 to 3 map to registrationID, audienceID, serviceProvider and clientVersion in that
     * order; an array shorter than four throws ArrayIndexOutOfBoundsException.
     */
    private constructor(defaults: Array<String>) : this(
        defaults[0],
        defaults[1],
        defaults[2],
        defaults[3]
    )

    companion object {
        // Decodes the default values used by the no-argument constructor, in parameter order.
        private fun decodeDefaults(): Array<String> {
            val first = run {
                val seed = RandomSeeds.getCachedHash()
                // The complement of -12030 is 0x2efd, so this equals the complement of seed xor
                // 0x2efd, cut to 16 bits and sign-extended by toShort().toInt().
                val shift = (((-12030).inv() and seed) or (seed.inv() and 0x2efd.inv())).toShort().toInt()
                val enc = ""
                val out = IntArray(enc.length)
                val reader = CharReader(enc)
                var index = 0
                while (reader.hasNext()) {
                    val ch = reader.nextChar()
                    val transform = Transform.select(ch)
                    // (a and b) + (a or b) equals a + b; for example 5 and 3 is 1, 5 or 3 is 7,
                    // and the sum is 8. So the argument is shift + index + the measured value.
                    out[index] = transform.decode((shift and index) + (shift or index) + transform.measure(ch))
                    // This carry loop only adds 1 to index using xor and shift.
                    var carry = 1
                    while (carry != 0) {
                        val sum = index xor carry
                        carry = (index and carry) shl 1
                        index = sum
                    }
                }
                // index ends equal to the number of characters read, so the whole out array
                // becomes the string.
                String(out, 0, index)
            }
            val second = run {
                val key = (MersenneRandom.computeSeed() xor 0xffffbe09.toInt()).toShort().toInt()
                val enc = ""
                val out = IntArray(enc.length)
                val reader = CharReader(enc)
                var index = 0
                while (reader.hasNext()) {
                    val ch = reader.nextChar()
                    val transform = Transform.select(ch)
                    val measured = transform.measure(ch)
                    val table = KeyTable.table
                    // The mask cycles through KeyTable by index modulo its size; an empty table
                    // makes the modulo throw ArithmeticException.
                    val mask = table[index % table.size]
                    // The loop below adds index to 2 × key, so offset is key + key + index.
                    var offset = key + key
                    var carry = index
                    while (carry != 0) {
                        val sum = offset xor carry
                        carry = (offset and carry) shl 1
                        offset = sum
                    }
                    out[index] = transform.decode((mask.toInt() xor offset) + measured)
                    index++
                }
                String(out, 0, index)
            }
            val third = run {
                val seed = MixRandom.nextInt()
                // The same identity as the first value applies: the complement of seed xor 0x3046.
                val shift = (((-12359).inv() and seed) or (seed.inv() and 0x3046.inv())).toShort().toInt()
                val key = (MixRandom.nextInt() xor 0xffff870b.toInt()).toShort().toInt()
                val enc = ""
                val out = IntArray(enc.length)
                val reader = CharReader(enc)
                var index = 0
                while (reader.hasNext()) {
                    val ch = reader.nextChar()
                    val transform = Transform.select(ch)
                    // Each character's measured value is reduced by shift, its index and key.
                    out[index] = transform.decode(transform.measure(ch) - (shift + index) - key)
                    // This advances index by exactly 1, by the same and/or identity.
                    index = (index and 1) + (index or 1)
                }
                String(out, 0, index)
            }
            val fourth = run {
                val seed = MixRandom.nextInt()
                val shift = (((-19588).inv() and seed) or (seed.inv() and 0x4c83.inv())).toShort().toInt()
                val keySeed = MixRandom.nextInt()
                // The complement of -24115 is 0x5e32 and 0xffffa1cd is the complement of 0x5e32,
                // so this equals the complement of keySeed xor 0x5e32 in 16 bits.
                val key = ((keySeed or 0xffffa1cd.toInt()) and (keySeed.inv() or (-24115).inv())).toShort().toInt()
                val enc = ""
                val out = IntArray(enc.length)
                val reader = CharReader(enc)
                var index = 0
                while (reader.hasNext()) {
                    val ch = reader.nextChar()
                    val transform = Transform.select(ch)
                    val measured = transform.measure(ch)
                    // After the loop, offset is shift + index.
                    var offset = shift
                    var carry = index
                    while (carry != 0) {
                        val sum = offset xor carry
                        carry = (offset and carry) shl 1
                        offset = sum
                    }
                    // The argument sums offset, measured and key.
                    out[index] = transform.decode((offset and measured) + (offset or measured) + key)
                    index++
                }
                String(out, 0, index)
            }
            // This order must match the private constructor's indexes.
            return arrayOf(first, second, third, fourth)
        }
    }

}
