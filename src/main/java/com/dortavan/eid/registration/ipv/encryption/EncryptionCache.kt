/*
 * Keeps a client IV, a server IV and a server public key as strings in a Cache, each under a key
 * string computed at call time. Reads return Data.Empty when the cache yields null and otherwise
 * wrap the text, as Data.Hex for the IVs and Data.Base64 for the public key. Writes store the
 * value's encoded text. The companion builds three key strings once, when it first loads, and the
 * instance methods do not read them.
 */
package com.dortavan.eid.registration.ipv.encryption

import app.reflect.AppUtils
import app.reflect.CharReader
import app.reflect.CodecUtils
import app.reflect.KeyTable
import app.reflect.MixRandom
import app.reflect.RandomSeeds
import app.reflect.RandomSource
import app.reflect.ReflectiveCipherHelper
import app.reflect.SecurityUtils
import app.reflect.SeedRandom
import app.reflect.SeedVault
import app.reflect.StateMixer
import app.reflect.SystemProbe
import app.reflect.Transform
import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.common.Data

public class EncryptionCache(
    private val cache: Cache,
) {
    /**
     * Issues three removals, each keyed by a string that a helper decodes from a hash-seeded or
     * random-seeded short.
     */
    public fun clear() {
        with(cache) {
            remove(CodecUtils.decodeString("", (StateMixer.getCachedHashCode() xor 0x17a).toShort(), (StateMixer.getCachedHashCode() xor 0x2d02).toShort()))
            remove(ReflectiveCipherHelper.unscrambleString("", (SeedVault.getCachedHashCode() xor 0xa59).toShort()))
            remove(AppUtils.decodeText("", (MixRandom.nextInt() xor -12147).toShort()))
        }
    }

    public fun ivClient(): Data {
        // Decodes the cache key one character at a time
        val shift = (StateMixer.getCachedHashCode() xor 0x2d0a).toShort().toInt()
        // The array is sized to the source length, which bounds i, and String(codes, 0, i) uses
        // only the filled slots.
        val codes = IntArray("".length)
        val reader = CharReader("")
        var i = 0
        while (reader.hasNext()) {
            val code = reader.next()
            val transform = Transform.of(code)
            // Each code moves up by twice the shift plus its index, so with shift 3 the character
            // at index 2 moves by 8.
            codes[i] = transform.charOf(shift + shift + i + transform.codeOf(code))
            i++
        }
        val value = cache.get(String(codes, 0, i))
        // The cache returns null when nothing is stored, and that case is reported as Data.Empty
        // rather than null.
        return if (value == null) {
            Data.Empty
        } else {
            Data.Hex(value)
        }
    }

    /**
     * Writes the hex text under a key decoded from RandomSource.nextInt() xor a constant.
     */
    public fun ivClient(value: Data.Hex) {
        cache.set(
            SecurityUtils.decodeName("", (RandomSource.nextInt() xor 0x2cb6).toShort()),
            value.encoded,
        )
    }

    public fun ivServer(): Data {
        // Decodes the cache key one character at a time
        val base = (StateMixer.getCachedHashCode() xor 0x2f61).toShort().toInt()
        val step = (StateMixer.getCachedHashCode() xor 0x5b7c).toShort().toInt()
        val codes = IntArray("".length)
        val reader = CharReader("")
        var i = 0
        while (reader.hasNext()) {
            val code = reader.next()
            val transform = Transform.of(code)
            val keys = KeyTable.keys
            // KeyTable.keys must be non-empty, because the index into it is taken modulo its size
            // and so cycles through the table.
            val key = keys[i % keys.size].toInt()
            // Subtracts (i*step + base) xor key from each code. With step 2, base 5 and key 1 at
            // i=3, the shift is (6+5) xor 1 = 10.
            codes[i] = transform.charOf(transform.codeOf(code) - ((i * step + base) xor key))
            i++
        }
        val value = cache.get(String(codes, 0, i))
        return if (value == null) {
            Data.Empty
        } else {
            Data.Hex(value)
        }
    }

    public fun ivServer(value: Data.Hex) {
        cache.set(
            ReflectiveCipherHelper.decodeShifted("", (StateMixer.getCachedHashCode() xor 0x7d75).toShort()),
            value.encoded,
        )
    }

    /**
     * Derives the key from two SeedRandom states, which are drawn in argument order.
     */
    public fun serverPublicKey(): Data {
        val value = cache.get(
            SecurityUtils.decodeString(
                "", (SeedRandom.nextIntState() xor -23481).toShort(), (SeedRandom.nextIntState() xor -17411).toShort()))
        return if (value == null) {
            Data.Empty
        } else {
            Data.Base64(value)
        }
    }

    public fun serverPublicKey(value: Data.Base64) {
        // Each code moves by offset minus (shift + i), so with shift 4 and offset 10 at i=1 it
        // gains 5.
        val encoded = value.encoded
        // Decodes the cache key one character at a time
        val shift = (RandomSeeds.getCachedHash() xor -7205).toShort().toInt()
        val offset = (RandomSeeds.getCachedHash() xor -5019).toShort().toInt()
        val codes = IntArray("".length)
        val reader = CharReader("")
        var i = 0
        while (reader.hasNext()) {
            val code = reader.next()
            val transform = Transform.of(code)
            codes[i] = transform.charOf(transform.codeOf(code) - (shift + i) + offset)
            i++
        }
        // Stores the Base64 text under the key built above.
        cache.set(String(codes, 0, i), encoded)
    }

    /**
     * Each constant runs its loop once, on first access to the companion, and the result is reused
     * afterwards.
     */
    public companion object {
        public val SERVER_PUBLIC_KEY: String = run {
            val shift = (RandomSeeds.getCachedHash() xor -15511).toShort().toInt()
            val offset = (RandomSeeds.getCachedHash() xor -7450).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CharReader("")
            var i = 0
            while (reader.hasNext()) {
                val code = reader.next()
                val transform = Transform.of(code)
                // Lowers each code by shift + i + offset, so with shift 2 and offset 3 at i=4 the
                // code drops by 9.
                codes[i] = transform.charOf(transform.codeOf(code) - (shift + i) - offset)
                i++
            }
            String(codes, 0, i)
        }

        public val IV_CACHE_SERVER: String = run {
            val shift = (RandomSeeds.getCachedHash() xor -23207).toShort().toInt()
            val offset = (RandomSeeds.getCachedHash() xor -4082).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CharReader("")
            var i = 0
            while (reader.hasNext()) {
                val code = reader.next()
                val transform = Transform.of(code)
                // Raises each code by shift + i + offset, the opposite direction to the loop
                // above, so with shift 2 and offset 3 at i=4 the code rises by 9.
                codes[i] = transform.charOf(shift + i + transform.codeOf(code) + offset)
                i++
            }
            String(codes, 0, i)
        }

        /**
         * Decoded by a single helper call that takes two hash-derived shorts, rather than by an
         * inline loop.
         */
        public val IV_CACHE_CLIENT: String = SystemProbe.decryptString("", (RandomSeeds.getCachedHash() xor -15517).toShort(), (RandomSeeds.getCachedHash() xor -6411).toShort())
    }
}
