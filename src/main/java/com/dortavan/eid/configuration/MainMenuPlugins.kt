/*
 * Builds a fixed set of main menu entries, each a singleton whose name string is computed once,
 * when that object is first initialised, from an encoded literal and one or two 16-bit keys. Every
 * key starts from a seed() call on one of several seed sources, is mixed with a constant and is
 * cut to a Short. Some entries pass the literal and key to a codec method such as decode, unmask
 * or unscramble. The others decode inline: CharReader yields codes, PrivateUseArea.fromCode gives
 * a descriptor that splits out a payload, the payload is moved by a key that depends on the
 * position, and compose rebuilds a code point for the resulting String.
 */
package com.dortavan.eid.configuration

import app.reflect.CharReader
import app.reflect.GeneratedMarker
import obfuscation.KeyTable
import obfuscation.LabelCodec
import obfuscation.PrivateUseArea
import obfuscation.SeedBank
import obfuscation.SeedCache
import obfuscation.SeedPool
import obfuscation.SeedSource
import obfuscation.SeedStore
import obfuscation.SeedTable
import app.reflect.SeedVault
import obfuscation.StringCipher
import obfuscation.StringCodec
import obfuscation.StringShifter
import obfuscation.TextCodec

// Each menu entry carries its plugin name, decoded at runtime from an encoded literal.
@GeneratedMarker
sealed class MainMenuPlugins(
    val name: String,
) {

    /**
     * toShort keeps only the low 16 bits of seed xor constant, so seed bits above bit 15 never
     * reach StringCodec.decode.
     */
    @GeneratedMarker
    object SETTINGS : MainMenuPlugins(
        name = StringCodec.decode("", (SeedVault.seed() xor 0xffff98eb.toInt()).toShort())
    )

    @GeneratedMarker
    object ENROLLMENT : MainMenuPlugins(
        name = run {
            /**
             * toShort().toInt() sign-extends the low 16 bits, so a result of 0x18000 becomes
             * -32768 and both keys stay within -32768..32767.
             */
            val shift = (SeedStore.seed() xor 0x1e20).toShort().toInt()
            val mask = (SeedStore.seed() xor 0x40d8).toShort().toInt()
            val encodedData = ""
            val codePoints = IntArray(encodedData.length)
            val reader = CharReader(encodedData)
            var index = 0
            while (reader.hasNext()) {
                val code = reader.next()
                val descriptor = PrivateUseArea.fromCode(code)
                val payload = descriptor.extractPayload(code)
                // keyline grows with the position: with mask 3, entry 2 uses 6.
                val keyline = index * mask
                // The bracketed expression is shift xor keyline; for shift 5 and keyline 3 it
                // gives (~5 and 3) or (~3 and 5) = 2 or 4 = 6, which is taken off the payload
                // before compose.
                codePoints[index] = descriptor.compose(payload - (shift.inv() and keyline or (keyline.inv() and shift)))
                index++
            }
            /**
             * Only the first index slots are used, so the String holds as many code points as the
             * reader yielded; String(IntArray, ...) throws IllegalArgumentException if a composed
             * value is not a valid code point.
             */
            String(codePoints, 0, index)
        }
    )

    @GeneratedMarker
    object CANCEL_ENROLLMENT : MainMenuPlugins(
        name = TextCodec.decode("", (SeedBank.seed() xor 0xffffe8a0.toInt()).toShort())
    )

    @GeneratedMarker
    object LOCAL_BIOMETRIC : MainMenuPlugins(
        name = run {
            val seed = SeedPool.seed()
            // (-32294).inv() is 0x7e25, so the key is (0x7e25 and seed) or (not seed and not
            // 0x7e25), the bitwise complement of seed xor 0x7e25.
            LabelCodec.decode("", ((-32294).inv() and seed or (seed.inv() and 0x7e25.inv())).toShort())
        }
    )

    @GeneratedMarker
    object ATTRIBUTES_SETTINGS : MainMenuPlugins(
        name = run {
            val seed = SeedVault.seed()
            // (-2427).inv() is 0x97a, so, as in LOCAL_BIOMETRIC, the key is the complement of seed
            // xor 0x97a cut to 16 bits.
            StringCodec.unmask("", ((-2427).inv() and seed or (seed.inv() and 0x97a.inv())).toShort())
        }
    )

    @GeneratedMarker
    object HELP : MainMenuPlugins(
        name = StringCipher.decode("", (SeedSource.seed() xor 0xffffe6c3.toInt()).toShort())
    )

    @GeneratedMarker
    object FAQ : MainMenuPlugins(
        name = run {
            // combinedKey is the same for every position; only the table key and the position
            // change per character.
            val combinedKey = (SeedTable.seed() xor 0x2db).toShort().toInt()
            val input = ""
            val codeBuffer = IntArray(input.length)
            val reader = CharReader(input)
            var position = 0
            while (reader.hasNext()) {
                val code = reader.next()
                val codeEntity = PrivateUseArea.fromCode(code)
                val rawCode = codeEntity.extractPayload(code)
                val keyTemplate = KeyTable.keys
                // The modulo wraps over KeyTable.keys, so with four keys position 5 uses keys[1].
                val rotation = keyTemplate[position % keyTemplate.size].toInt()
                // adds the position to the key bit by bit
                var summation = combinedKey
                var carry = position
                // Worked trace for combinedKey 6 and position 3: summation and carry go 5 and 4,
                // then 1 and 8, then 9 and 0, ending at 9.
                while (carry != 0) {
                    val partial = summation xor carry
                    carry = (summation and carry) shl 1
                    summation = partial
                }
                // (r or s) and (not r or not s) is r xor s, so the payload is reduced by the table
                // key xor the position-shifted key.
                codeBuffer[position] = codeEntity.compose(rawCode - ((rotation or summation) and (rotation.inv() or summation.inv())))
                // This loop adds 1 to position by carry propagation, so position both indexes
                // codeBuffer and counts entries for the String below.
                var increment = 1
                while (increment != 0) {
                    val next = position xor increment
                    increment = (position and increment) shl 1
                    position = next
                }
            }
            String(codeBuffer, 0, position)
        }
    )

    @GeneratedMarker
    object FEEDBACK : MainMenuPlugins(
        name = run {
            val baseSeed = SeedBank.seed()
            val offsetSeed = SeedBank.seed()
            // 0xffffa4c9 is -23351 as an Int, so (s or c) and (not s or not c) reduces to s xor c;
            // the offset works the same way with -20848.
            TextCodec.decodeWithOffset(
                "",
                ((baseSeed or 0xffffa4c9.toInt()) and (baseSeed.inv() or (-23351).inv())).toShort(),
                ((offsetSeed or 0xffffae90.toInt()) and (offsetSeed.inv() or (-20848).inv())).toShort(),
            )
        }
    )

    @GeneratedMarker
    object ABOUT : MainMenuPlugins(
        name = run {
            val seed = SeedStore.seed()
            // 3009 is 0xbc1, so by the same identity the key is seed xor 0xbc1.
            LabelCodec.unmask("", ((seed or 0xbc1) and (seed.inv() or 3009.inv())).toShort())
        }
    )

    @GeneratedMarker
    object TERMS : MainMenuPlugins(
        name = run {
            val commonKey = (SeedPool.seed() xor 0xffff8dc0.toInt()).toShort().toInt()
            val seed = SeedPool.seed()
            // (-29848).inv() is 0x7497, so finalKey is the complement of seed xor 0x7497.
            val finalKey = ((-29848).inv() and seed or (seed.inv() and 0x7497.inv())).toShort().toInt()
            val encoded = ""
            val buffer = IntArray(encoded.length)
            val reader = CharReader(encoded)
            var idx = 0
            while (reader.hasNext()) {
                val code = reader.next()
                val descriptor = PrivateUseArea.fromCode(code)
                var value = descriptor.extractPayload(code)
                // (a and b) + (a or b) equals a + b, so result starts at commonKey + idx; with 5
                // and 3 that is 1 + 7 = 8, and the loop then adds the payload by carry
                // propagation.
                var result = (commonKey and idx) + (commonKey or idx)
                while (value != 0) {
                    val partial = result xor value
                    value = (result and value) shl 1
                    result = partial
                }
                // Here the keys are added, giving payload + commonKey + idx + finalKey.
                buffer[idx] = descriptor.compose(result + finalKey)
                idx++
            }
            String(buffer, 0, idx)
        }
    )

    @GeneratedMarker
    object PRIVACY : MainMenuPlugins(
        name = run {
            val seed = SeedTable.seed()
            StringCipher.decodeWithOffset(
                "",
                ((seed or 0x5c83) and (seed.inv() or 23683.inv())).toShort(),
                (SeedTable.seed() xor 0x4bb).toShort(),
            )
        }
    )

    @GeneratedMarker
    object LOCK : MainMenuPlugins(
        name = run {
            val maskA = (SeedVault.seed() xor 0xffffd64f.toInt()).toShort().toInt()
            val maskB = (SeedVault.seed() xor 0xffff97b0.toInt()).toShort().toInt()
            val encoded = ""
            val buffer = IntArray(encoded.length)
            val reader = CharReader(encoded)
            var idx = 0
            while (reader.hasNext()) {
                val code = reader.next()
                val descriptor = PrivateUseArea.fromCode(code)
                // By the same sum identity the argument is maskA + idx + payload - maskB.
                buffer[idx] = descriptor.compose((maskA and idx) + (maskA or idx) + descriptor.extractPayload(code) - maskB)
                // idx advances by one through carry propagation before the next code is read.
                var increment = 1
                while (increment != 0) {
                    val next = idx xor increment
                    increment = (idx and increment) shl 1
                    idx = next
                }
            }
            String(buffer, 0, idx)
        }
    )

    @GeneratedMarker
    object UNENROLL : MainMenuPlugins(
        name = run {
            val key = (SeedCache.seed() xor 0xffffaf5f.toInt()).toShort()
            val seed = SeedCache.seed()
            // (-19136).inv() is 0x4abf, so the offset is the complement of seed xor 0x4abf, while
            // key comes from the earlier SeedCache.seed() call.
            StringCipher.unmaskWithOffset("", key, ((-19136).inv() and seed or (seed.inv() and 0x4abf.inv())).toShort())
        }
    )

    @GeneratedMarker
    object LOGCAT : MainMenuPlugins(
        name = LabelCodec.unscramble("", (SeedStore.seed() xor 0x11c6).toShort())
    )

    @GeneratedMarker
    object SUBSCRIPTION_MANAGEMENT : MainMenuPlugins(
        name = run {
            val lowSeed = SeedBank.seed()
            // 0xffffa675 is -22923 as an Int, so mixedMask is lowSeed xor -22923, sign-extended
            // from 16 bits.
            val mixedMask = ((lowSeed or 0xffffa675.toInt()) and (lowSeed.inv() or (-22923).inv())).toShort().toInt()
            val highSeed = SeedBank.seed()
            // (-10479).inv() is 0x28ee, so rangePart is the complement of highSeed xor 0x28ee.
            val rangePart = ((-10479).inv() and highSeed or (highSeed.inv() and 0x28ee.inv())).toShort().toInt()
            val payload = ""
            val accumulator = IntArray(payload.length)
            val reader = CharReader(payload)
            var idx = 0
            while (reader.hasNext()) {
                val code = reader.next()
                val holder = PrivateUseArea.fromCode(code)
                val numericStart = holder.extractPayload(code)
                var sum = mixedMask
                var carry = idx
                // sum ends as mixedMask + idx; with 4 and 4 it passes 0 and 8, then 8 and 0.
                while (carry != 0) {
                    val partial = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = partial
                }
                // Both keys are subtracted: payload - (mixedMask + idx) - rangePart.
                accumulator[idx] = holder.compose(numericStart - sum - rangePart)
                idx++
            }
            String(accumulator, 0, idx)
        }
    )

    @GeneratedMarker
    object REMOTE_RENEWAL : MainMenuPlugins(
        name = run {
            val seed = SeedVault.seed()
            // 0xffffba02 is -17918 as an Int, so the or/and identity makes the key seed xor
            // -17918.
            StringShifter.decode("", ((seed or 0xffffba02.toInt()) and (seed.inv() or (-17918).inv())).toShort())
        }
    )
}
