/*
 * Chooses a state-specific encoder by matching a state string against values decoded at run time
 * from seeded keys, and also provides a decoded log tag. Each `when` branch condition is itself a
 * decoding computation. The conditions run in order on every call until one equals the state. The
 * first match constructs that subclass with the same four arguments, and a state that matches
 * nothing gets an Oklahoma encoder.
 */
package com.dramevik.mid.aamva.encoder.deprecated

import com.dramevik.aamva.AAMVAEncoder
import com.dramevik.mid.aamva.encoder.enums.PrivacyMode
import guard.CharCodec
import guard.CodePointReader
import guard.KeyedDecoder
import guard.LayerSeed
import guard.MaskDecoder
import guard.RotationSeed
import guard.SecondarySeed
import guard.TertiarySeed
import guard.WrapSeed

@JvmField
val LOGTAG: String = run {
    val seed = SecondarySeed.value()
    // Only constants feed this value, so it is the same on every run; the pattern (a or b) and
    // (a.inv() or b.inv()) equals a xor b.
    val mix = (0x17da1443 or 0x9dc79271.toInt()) and (400168003.inv() or (-1647865231).inv())
    // The key is seed xor mix, so it follows whatever SecondarySeed returns.
    val key = (mix.inv() and seed) or (seed.inv() and mix)
    val secondSeed = SecondarySeed.value()
    val secondMix = 0x687f5f4f xor 0xe262f84a.toInt()
    val wrap = WrapSeed.value()
    // Both keys are cut to Short, which keeps only the low 16 bits of each xor.
    MaskDecoder.decode("", ((wrap or key) and (wrap.inv() or key.inv())).toShort(), (WrapSeed.value() xor ((secondSeed or secondMix) and (secondSeed.inv() or secondMix.inv()))).toShort())
}

fun createStateEncoder(state: String, encoder: AAMVAEncoder, fmtDates: Boolean, imageMap: Map<String, String>, privacyMode: PrivacyMode): StateEncoder {
    return when (state) {
        // This string is decoded anew from RotationSeed each time the branch is tested.
        RotationSeed.value().let { first -> RotationSeed.value().let { second -> KeyedDecoder.decodeTwoKeys("", ((first or 0x84d) and (first.inv() or 2125.inv())).toShort(), ((22324.inv() and second) or (second.inv() and 0x5734)).toShort()) } } -> Oklahoma(encoder, fmtDates, imageMap, privacyMode)
        run {
            val seed = LayerSeed.value()
            val key = ((seed or 0xffff9972.toInt()) and (seed.inv() or (-26254).inv())).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            // Decodes the literal by adding twice the key and the position to each character
            while (reader.hasNext()) {
                val point = reader.next()
                val codec = CharCodec.of(point)
                val code = codec.toCode(point)
                // Adds the key to itself with a carry loop: xor gives the bits without carries,
                // the shifted `and` gives the carries, and the loop repeats until no carry is
                // left. For key 5 and index 3, sum becomes 10 and then 13, which is added to the
                // character code.
                var sum = key.toInt()
                var carry = key.toInt()
                while (carry != 0) {
                    val partial = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = partial
                }
                var offset = index
                while (offset != 0) {
                    val partial = sum xor offset
                    offset = (sum and offset) shl 1
                    sum = partial
                }
                codes[index] = codec.fromCode(sum + code)
                // Increments index by one through the same carry loop, so index also counts the
                // filled slots.
                var step = 1
                while (step != 0) {
                    val partial = index xor step
                    step = (index and step) shl 1
                    index = partial
                }
            }
            // The array is sized by the literal's length, but only the first index entries are
            // filled, so the string uses just those.
            String(codes, 0, index)
        } -> Iowa(encoder, fmtDates, imageMap, privacyMode)
        run {
            val seed = TertiarySeed.value()
            val key = ((seed or 0x6c34) and (seed.inv() or 27700.inv())).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            // Decodes the literal by subtracting three times the key and the position from each character
            while (reader.hasNext()) {
                val point = reader.next()
                val codec = CharCodec.of(point)
                val code = codec.toCode(point)
                var sum = key.toInt()
                var carry = key.toInt()
                while (carry != 0) {
                    val partial = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = partial
                }
                // (a and b) + (a or b) equals a + b, so offset is three times the key; the next
                // line subtracts offset plus index.
                val offset = (sum and key.toInt()) + (sum or key.toInt())
                codes[index] = codec.fromCode(code - ((offset and index) + (offset or index)))
                var step = 1
                while (step != 0) {
                    val partial = index xor step
                    step = (index and step) shl 1
                    index = partial
                }
            }
            String(codes, 0, index)
        } -> Delaware(encoder, fmtDates, imageMap, privacyMode)
        else -> return Oklahoma(encoder, fmtDates, imageMap, privacyMode)

    }
}
