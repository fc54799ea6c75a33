/*
 * Builds, once when the companion object is first loaded, two fixed lists of storage key names:
 * SHARED_PREFS_KEYS with two entries and ENCRYPTED_CACHE_KEYS with twenty-four. Each key is
 * decoded from a literal with shorts derived from a runtime seed XORed with constants, either
 * through a decoder helper or through an inline loop that shifts each character by an amount
 * depending on its position. Three of the encrypted-cache keys are not decoded whole: they share
 * one decoded prefix followed by a KeyType value. Both lists are vals, assigned only in the init
 * block.
 */
package com.dramevik.mobileid.cache

import com.dramevik.mobileid.common.encryption.keys.KeyType
import guard.BaseSeed
import guard.CharCodec
import app.reflect.CharReader
import guard.KeyDecoder
import guard.KeySeed
import guard.KeyTable
import guard.LabelDecoder
import guard.MaskSeed
import guard.NameDecoder
import guard.Obfuscated
import guard.OffsetSeed
import guard.PadSeed
import guard.ShiftSeed
import guard.StepSeed
import guard.StringDecoder
import guard.TailSeed
import guard.TextDecoder
import guard.TokenDecoder
import guard.ValueDecoder

@Obfuscated
internal class MigrationKeys {

    @Obfuscated
    companion object {

        /**
         * The first entry comes from KeyDecoder.decodePair and the second from the inline step
         * loop, in that order.
         */
        val SHARED_PREFS_KEYS: List<String>

        /**
         * Its order follows the array slots 0 to 23 filled below.
         */
        val ENCRYPTED_CACHE_KEYS: List<String>

        // The keys are protected strings, decoded at runtime.
        init {
            // Both shorts passed here come from TailSeed, XORed with different constants.
            val firstSharedKey = KeyDecoder.decodePair(
                "",
                (TailSeed.value() xor 0xffffac7e.toInt()).toShort(),
                (TailSeed.value() xor 0x3c8c.inv()).toShort()
            )
            val secondSharedKey = run {
                val step = (MaskSeed.value() xor 0x569c).toShort()
                val codes = IntArray("".length)
                val reader = CharReader("")
                var count = 0
                while (reader.hasNext()) {
                    val code = reader.nextCode()
                    val codec = CharCodec.forCode(code)
                    // Each character loses twice the step plus its position: position 4 loses step
                    // + step + 4. Adding two Shorts yields an Int in Kotlin, so the sum cannot
                    // wrap at the Short range.
                    codes[count] = codec.toCode(codec.toValue(code) - (step + step + count))
                    count++
                }
                String(codes, 0, count)
            }
            SHARED_PREFS_KEYS = listOf(firstSharedKey, secondSharedKey)

            // Every slot must be filled before requireNoNulls below; a slot left null makes that
            // call throw, and class initialisation fails with it.
            val keys = arrayOfNulls<String>(24)
            keys[0] = run {
                val base = (KeySeed.value() xor 0x2a1e.inv()).toShort()
                val factor = (KeySeed.value() xor 0xffff9ad9.toInt()).toShort()
                val codes = IntArray("".length)
                val reader = CharReader("")
                var count = 0
                while (reader.hasNext()) {
                    val code = reader.nextCode()
                    val codec = CharCodec.forCode(code)
                    // The position times the factor, XORed with base, is added to each value; at
                    // position 0 the product is 0, so only base is added.
                    codes[count] = codec.toCode(((count * factor) xor base.toInt()) + codec.toValue(code))
                    count++
                }
                String(codes, 0, count)
            }
            keys[1] = LabelDecoder.decodeStepped("", (KeySeed.value() xor 0xffffaf99.toInt()).toShort())
            keys[2] = TokenDecoder.decode("", (PadSeed.value() xor 0x2f0c).toShort())
            keys[3] = ValueDecoder.decode("", (MaskSeed.value() xor 0x11d5).toShort())
            keys[4] = run {
                val base = (StepSeed.value() xor 0x443a.inv()).toShort()
                val factor = (StepSeed.value() xor 0x3183.inv()).toShort()
                val codes = IntArray("".length)
                val reader = CharReader("")
                var count = 0
                while (reader.hasNext()) {
                    val code = reader.nextCode()
                    val codec = CharCodec.forCode(code)
                    // The same position-dependent term as in slot 0 is built here, but it is
                    // subtracted instead of added.
                    codes[count] = codec.toCode(codec.toValue(code) - ((count * factor) xor base.toInt()))
                    count++
                }
                String(codes, 0, count)
            }
            keys[5] = TextDecoder.decode("", (BaseSeed.value() xor 0xffffc049.toInt()).toShort())
            keys[6] = run {
                val base = (ShiftSeed.value() xor 0x3242.inv()).toShort()
                val factor = (ShiftSeed.value() xor 0xffffb03f.toInt()).toShort()
                val codes = IntArray("".length)
                val reader = CharReader("")
                var count = 0
                while (reader.hasNext()) {
                    val code = reader.nextCode()
                    val codec = CharCodec.forCode(code)
                    val table = KeyTable.keys
                    val mask = table[count % table.size]
                    // The subtracted term also mixes in a KeyTable entry chosen cyclically by
                    // position: with four table entries, position 5 uses entry 1.
                    codes[count] = codec.toCode(codec.toValue(code) - ((count * factor + base) xor mask.toInt()))
                    count++
                }
                String(codes, 0, count)
            }
            keys[7] = KeyDecoder.decode("", (ShiftSeed.value() xor 0xffffb28c.toInt()).toShort())
            keys[8] = LabelDecoder.decodeKeyed("", (OffsetSeed.value() xor 0x28bc).toShort())
            // The prefix is decoded once and reused for slots 9, 10 and 13, so those three keys
            // differ only in the KeyType value appended to it.
            val isoValue = KeyType.iso.value
            val prefix = TextDecoder.decodePair(
                "",
                (KeySeed.value() xor 0x319e.inv()).toShort(),
                (KeySeed.value() xor 0x58b7.inv()).toShort()
            )
            keys[9] = prefix + isoValue
            keys[10] = prefix + KeyType.auth.value
            keys[11] = LabelDecoder.decode("", (StepSeed.value() xor 0xffffdd67.toInt()).toShort())
            keys[12] = KeyDecoder.decodePairKeyed(
                "",
                (OffsetSeed.value() xor 0x2035).toShort(),
                (OffsetSeed.value() xor 0x5f6d).toShort()
            )
            keys[13] = prefix + KeyType.enc.value
            keys[14] = NameDecoder.decode("", (StepSeed.value() xor 0xffff8f3f.toInt()).toShort())
            keys[15] = TokenDecoder.decodeStepped("", (ShiftSeed.value() xor 0xffffe36e.toInt()).toShort())
            keys[16] = StringDecoder.decodePair(
                "",
                (BaseSeed.value() xor 0xffffeb49.toInt()).toShort(),
                (BaseSeed.value() xor 0x152d.inv()).toShort()
            )
            keys[17] = run {
                val offset = (MaskSeed.value() xor 0x2bf6).toShort()
                val shift = (MaskSeed.value() xor 0xda).toShort()
                val codes = IntArray("".length)
                val reader = CharReader("")
                var count = 0
                while (reader.hasNext()) {
                    val code = reader.nextCode()
                    val codec = CharCodec.forCode(code)
                    // Same additive scheme as clearDataCaches: position 2 gains offset + 2 +
                    // shift.
                    codes[count] = codec.toCode(offset + count + codec.toValue(code) + shift)
                    count++
                }
                String(codes, 0, count)
            }
            keys[18] = KeyDecoder.decodePair(
                "",
                (MaskSeed.value() xor 0x4b65).toShort(),
                (MaskSeed.value() xor 0x32f3).toShort()
            )
            keys[19] = run {
                val step = (KeySeed.value() xor 0x5a8.inv()).toShort()
                val codes = IntArray("".length)
                val reader = CharReader("")
                var count = 0
                while (reader.hasNext()) {
                    val code = reader.nextCode()
                    val codec = CharCodec.forCode(code)
                    // Same scheme as the second shared-prefs key, but the step comes from KeySeed.
                    codes[count] = codec.toCode(codec.toValue(code) - (step + step + count))
                    count++
                }
                String(codes, 0, count)
            }
            keys[20] = StringDecoder.decodePairStepped(
                "",
                (ShiftSeed.value() xor 0xffffcdc6.toInt()).toShort(),
                (ShiftSeed.value() xor 0xffffde28.toInt()).toShort()
            )
            keys[21] = run {
                val key = (StepSeed.value() xor 0xffffa3a0.toInt()).toShort()
                val codes = IntArray("".length)
                val reader = CharReader("")
                var count = 0
                while (reader.hasNext()) {
                    val code = reader.nextCode()
                    val codec = CharCodec.forCode(code)
                    // The key is XORed with the position before being added, so the added amount
                    // changes per character without growing steadily.
                    codes[count] = codec.toCode((key.toInt() xor count) + codec.toValue(code))
                    count++
                }
                String(codes, 0, count)
            }
            keys[22] = TokenDecoder.decode("", (MaskSeed.value() xor 0x22ac).toShort())
            keys[23] = ValueDecoder.decode("", (TailSeed.value() xor 0xffffe388.toInt()).toShort())
            // The spread keeps the array order, so list index equals slot number.
            ENCRYPTED_CACHE_KEYS = listOf(*keys.requireNoNulls())
        }
    }
}
