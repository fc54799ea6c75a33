/*
 * Models a SessionData message: a required data byte string and an optional error byte string,
 * converted to and from a CBOR map. getSessionData decodes raw bytes and passes the first CBOR
 * item to fromCbor. fromCbor reads the data entry as required and the error entry as optional.
 * toCbor, and getCborEncoded on top of it, go the other way: they always write data, write error
 * only when it is set, and log the built map. Map keys, log prefixes and the companion strings
 * ERROR, DATA and TAG are built at runtime by per-character shifting routines; the companion
 * values are computed once, when the class initializes.
 */
package com.dramevik.mobileid.iso18013.model.dataTransfer

import co.nstant.`in`.cbor.CborBuilder
import co.nstant.`in`.cbor.model.DataItem
import co.nstant.`in`.cbor.model.Map

import com.dramevik.mobileid.common.log.Log
import com.dramevik.mobileid.iso18013.cbor.ExpectedKeyNotFound
import com.dramevik.mobileid.iso18013.cbor.byteStringValue
import com.dramevik.mobileid.iso18013.cbor.cborDecoded
import com.dramevik.mobileid.iso18013.cbor.cborEncoded
import com.dramevik.mobileid.iso18013.cbor.get
import com.dramevik.mobileid.iso18013.cbor.getOrNull
import com.dramevik.mobileid.iso18013.model.engagment.CBORModel

import app.reflect.CharReader
import app.reflect.CodecUtils
import guard.KeyPairDecoder
import app.reflect.MersenneRandom
import app.reflect.MixRandom
import app.reflect.RandomBits
import app.reflect.RandomSeeds
import app.reflect.SeedRandom
import app.reflect.SeedVault
import app.reflect.StateMixer
import guard.StringDecoder
import app.reflect.Transform

data class SessionData(
    val data: ByteArray,
    val error: ByteArray? = null
) : CBORModel {
    /**
     * Each call rebuilds the map through toCbor, so it also writes a debug log entry every time.
     */
    fun getCborEncoded(): ByteArray = toCbor().cborEncoded

    companion object {
        // Protected string literals are decoded at class initialization
        @JvmField
        val ERROR: String = run {
            val seed = RandomBits.seed()
            // The key is a bitwise blend of the seed and a constant, truncated to 16 bits by
            // toShort before it is used as an int.
            val key = ((18981.inv() and seed) or (seed.inv() and 0x4a25)).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CharReader("")
            var count = 0
            while (reader.hasNext()) {
                val ch = reader.nextChar()
                val transform = Transform.forChar(ch)
                // Each character's code is lowered by the key plus its position, so identical
                // characters shift by different amounts.
                codes[count] = transform.encode(transform.decode(ch) - (key + count))
                count++
            }
            String(codes, 0, count)
        }

        @JvmField
        val DATA: String = run {
            val seed = StateMixer.seed()
            val key = ((seed or 0xffffe281.toInt()) and (seed.inv() or (-7551).inv())).toShort().toInt()
            // StateMixer.seed() is drawn twice. The first draw feeds the key and the second the
            // offset, so swapping these lines changes both values.
            val offset = (StateMixer.seed() xor 0xffffe3fa.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CharReader("")
            var count = 0
            while (reader.hasNext()) {
                val ch = reader.nextChar()
                val transform = Transform.forChar(ch)
                // This adds the key and the index, then subtracts the offset. It is the same as
                // shifting by key minus offset plus position.
                codes[count] = transform.encode(key + count + transform.decode(ch) - offset)
                count++
            }
            String(codes, 0, count)
        }

        /**
         * TAG is built from two independently keyed halves. Three MersenneRandom seeds are drawn
         * in order: one for the prefix key, then shift, then offset.
         */
        val TAG: String = run {
            val seed = MersenneRandom.seed()
            val key = (((-25582).inv() and seed) or (seed.inv() and 0x63ed.inv())).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CharReader("")
            var count = 0
            while (reader.hasNext()) {
                val ch = reader.nextChar()
                val transform = Transform.forChar(ch)
                // The prefix adds three times the key plus the index, raising each code instead of
                // lowering it.
                codes[count] = transform.encode(3 * key + count + transform.decode(ch))
                count++
            }
            val prefix = String(codes, 0, count)

            val shiftSeed = MersenneRandom.seed()
            val shift = ((shiftSeed or 0xffff8a0d.toInt()) and (shiftSeed.inv() or (-30195).inv())).toShort().toInt()
            val offsetSeed = MersenneRandom.seed()
            val offset = (((-15384).inv() and offsetSeed) or (offsetSeed.inv() and 0x3c17.inv())).toShort().toInt()
            val suffixCodes = IntArray("".length)
            val suffixReader = CharReader("")
            var suffixCount = 0
            while (suffixReader.hasNext()) {
                val ch = suffixReader.nextChar()
                val transform = Transform.forChar(ch)
                // The suffix lowers each code by shift plus index and then raises it by offset, so
                // a shift of 5 and an offset of 2 at index 1 gives a net drop of 4.
                suffixCodes[suffixCount] = transform.encode(transform.decode(ch) - (shift + suffixCount) + offset)
                suffixCount++
            }
            prefix + String(suffixCodes, 0, suffixCount)
        }

        @Throws(ExpectedKeyNotFound::class)
        fun fromCbor(content: DataItem): SessionData {
            // The unchecked cast throws ClassCastException when the item is not a CBOR map.
            val map = content as Map

            val dataSeed = RandomSeeds.seed()
            val data = map.get(
                StringDecoder.decode("", ((17214.inv() and dataSeed) or (dataSeed.inv() and 0x433e)).toShort())
            ).byteStringValue
            val firstSeed = MixRandom.seed()
            val secondSeed = MixRandom.seed()
            // Error is optional: getOrNull with the safe call leaves error null when that key is
            // absent.
            val error = map.getOrNull(
                KeyPairDecoder.decode(
                    "",
                    ((firstSeed or 0xffffaff4.toInt()) and (firstSeed.inv() or (-20492).inv())).toShort(),
                    ((secondSeed or 0xffffd1fd.toInt()) and (secondSeed.inv() or (-11779).inv())).toShort()
                )
            )?.byteStringValue

            return SessionData(
                data = data!!,
                error = error
            )
        }

        @Throws(ExpectedKeyNotFound::class)
        fun getSessionData(content: ByteArray): SessionData {
            // Only the first decoded CBOR item is used; any items after it are ignored.
            return fromCbor(content.cborDecoded.first())
        }
    }

    override fun toCbor(): DataItem {
        val builder = CborBuilder()
        builder.addMap().apply {
            val firstSeed = SeedVault.seed()
            val secondSeed = SeedVault.seed()
            put(
                CodecUtils.decodeWithKeys(
                    "",
                    (((-1272).inv() and firstSeed) or (firstSeed.inv() and 0x4f7.inv())).toShort(),
                    (((-30145).inv() and secondSeed) or (secondSeed.inv() and 0x75c0.inv())).toShort()
                ),
                data
            )
            // The error entry is written only when error is set. A message without one therefore
            // reads back through fromCbor with error null.
            if (error != null) {
                // Decodes the protected key for the error entry
                val key = (SeedVault.seed() xor 0xffff9fa5.toInt()).toShort().toInt()
                val maskSeed = SeedVault.seed()
                val mask = (((-11611).inv() and maskSeed) or (maskSeed.inv() and 0x2d5a.inv())).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CharReader("")
                var count = 0
                while (reader.hasNext()) {
                    val ch = reader.nextChar()
                    val transform = Transform.forChar(ch)
                    // Each code is raised by key, index and mask together.
                    codes[count] = transform.encode(key + count + transform.decode(ch) + mask)
                    count++
                }
                put(String(codes, 0, count), error)
            }

        }
        // The builder holds only the map added above, so first() returns exactly that map.
        val item = builder.build().first()

        // Decodes the protected log message prefix
        val logKey = (SeedRandom.seed() xor 0xffffaa97.toInt()).toShort().toInt()
        val codes = IntArray("".length)
        val reader = CharReader("")
        var count = 0
        while (reader.hasNext()) {
            val ch = reader.nextChar()
            val transform = Transform.forChar(ch)
            // The log prefix lowers each code by twice logKey plus its index. The full map is then
            // appended to the message.
            codes[count] = transform.encode(transform.decode(ch) - (2 * logKey + count))
            count++
        }
        Log.d(TAG, String(codes, 0, count) + item)
        return item
    }
}
