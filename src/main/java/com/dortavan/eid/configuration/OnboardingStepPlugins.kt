/*
 * Builds a fixed set of onboarding steps, each a singleton whose screenPlugin string is computed
 * when that object is first initialised. Three steps decode inline: CharReader yields codes,
 * PrivateUseArea.fromCode splits each into a descriptor and payload, the payload is moved by a key
 * built from a seed and the position, and compose gives the code point. The other two pass a
 * literal and 16-bit keys to PairDecoder.decode or StringCodec.unmask.
 */
package com.dortavan.eid.configuration

import app.reflect.CharReader
import app.reflect.GeneratedMarker
import obfuscation.PairDecoder
import obfuscation.PrivateUseArea
import obfuscation.SeedHolder
import obfuscation.SeedPool
import app.reflect.SeedVault
import obfuscation.StringCodec

// Each onboarding step carries its screen plugin name, decoded at runtime from an encoded literal.
@GeneratedMarker
sealed class OnboardingStepPlugins(
    val screenPlugin: String,
) {

    @GeneratedMarker
    object YouAreSecureAnimatedStep : OnboardingStepPlugins(
        screenPlugin = run {
            val seed = SeedPool.seed()
            /**
             * (-9529).inv() is 0x2538, so combinedMatrix is the complement of seed xor 0x2538,
             * sign-extended from 16 bits.
             */
            val combinedMatrix = ((-9529).inv() and seed or (seed.inv() and 0x2538.inv())).toShort().toInt()
            val cipherText = ""
            val resultBuffer = IntArray(cipherText.length)
            val reader = CharReader(cipherText)
            var iterator = 0
            while (reader.hasNext()) {
                val code = reader.next()
                val meta = PrivateUseArea.fromCode(code)
                val dataValue = meta.extractPayload(code)
                var acc = combinedMatrix + combinedMatrix
                var remaining = iterator
                // acc ends as 2 * combinedMatrix + iterator; with combinedMatrix 1 and iterator 2,
                // acc goes from 2 to 0 and then to 4.
                while (remaining != 0) {
                    val partial = acc xor remaining
                    remaining = (acc and remaining) shl 1
                    acc = partial
                }
                resultBuffer[iterator] = meta.compose(acc + dataValue)
                iterator++
            }
            String(resultBuffer, 0, iterator)
        }
    )

    @GeneratedMarker
    object ItsTheFeatureAnimatedStep : OnboardingStepPlugins(
        screenPlugin = run {
            val seed = SeedVault.seed()
            // 0xfffff9b2 is -1614 as an Int, so combinedSeed is seed xor -1614 by the or/and
            // identity.
            val combinedSeed = ((seed or 0xfffff9b2.toInt()) and (seed.inv() or (-1614).inv())).toShort().toInt()
            val inputText = ""
            val outputBuffer = IntArray(inputText.length)
            val reader = CharReader(inputText)
            var sequenceIndex = 0
            while (reader.hasNext()) {
                val code = reader.next()
                val representation = PrivateUseArea.fromCode(code)
                val codePoint = representation.extractPayload(code)
                // x and x and x or x are both x, so operand starts at 2 * combinedSeed before the
                // loop adds sequenceIndex.
                var operand = (combinedSeed and combinedSeed) + (combinedSeed or combinedSeed)
                var loopIdx = sequenceIndex
                while (loopIdx != 0) {
                    val partial = operand xor loopIdx
                    loopIdx = (operand and loopIdx) shl 1
                    operand = partial
                }
                outputBuffer[sequenceIndex] = representation.compose(codePoint - operand)
                // This loop adds 1 to sequenceIndex by carry propagation, making it the count
                // passed to String.
                var shiftOp = 1
                while (shiftOp != 0) {
                    val temp = sequenceIndex xor shiftOp
                    shiftOp = (sequenceIndex and shiftOp) shl 1
                    sequenceIndex = temp
                }
            }
            String(outputBuffer, 0, sequenceIndex)
        }
    )

    @GeneratedMarker
    object ItsYouAndOnlyYouAnimatedStep : OnboardingStepPlugins(
        screenPlugin = run {
            val maskValue = (SeedPool.seed() xor 0xffffc0d3.toInt()).toShort().toInt()
            val source = ""
            val charBuffer = IntArray(source.length)
            val reader = CharReader(source)
            var idx = 0
            while (reader.hasNext()) {
                val code = reader.next()
                val block = PrivateUseArea.fromCode(code)
                val payload = block.extractPayload(code)
                // femtoMask is idx xor maskValue; with idx 1 and mask 3 it is 2 or 0 = 2.
                val femtoMask = idx.inv() and maskValue or (maskValue.inv() and idx)
                // The sum identity makes this femtoMask + payload.
                charBuffer[idx] = block.compose((femtoMask and payload) + (femtoMask or payload))
                idx++
            }
            String(charBuffer, 0, idx)
        }
    )

    @GeneratedMarker
    object ItsTheFeatureImageStep : OnboardingStepPlugins(
        screenPlugin = run {
            val baseSeed = SeedHolder.seed()
            val anchorSeed = SeedHolder.seed()
            // 4713 is 0x1269 and 18697 is 0x4909, so each (s or c) and (not s or not c) reduces to
            // s xor c.
            PairDecoder.decode(
                "",
                ((baseSeed or 0x1269) and (baseSeed.inv() or 4713.inv())).toShort(),
                ((anchorSeed or 0x4909) and (anchorSeed.inv() or 18697.inv())).toShort(),
            )
        }
    )

    @GeneratedMarker
    object ItsYouAndOnlyYouImageStep : OnboardingStepPlugins(
        screenPlugin = run {
            val seed = SeedHolder.seed()
            // 15483 is 0x3c7b, so (not c and seed) or (not seed and c) is seed xor 0x3c7b.
            StringCodec.unmask("", (15483.inv() and seed or (seed.inv() and 0x3c7b)).toShort())
        }
    )
}
