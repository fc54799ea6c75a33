/*
 * Turns biometric and document capture-mode enum values into display labels. Each label comes
 * either from a decoder helper given a stored string and one or two 16-bit keys, or from an inline
 * loop that rewrites the string one character at a time. Every key is a `seed()` result XORed with
 * a fixed constant and cut to 16 bits. When a face-liveness level is given, it alone picks the
 * biometric label. Modes with no branch fall back to the enum constant's name.
 */
package unnamed

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BioCaptureMode
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.liveness.FaceLiveness
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.DocumentCaptureMode
import app.reflect.AppUtils
import app.reflect.CharReader
import app.reflect.CodecUtils
import app.reflect.GeneratedMarker
import app.reflect.KeyTable
import app.reflect.MersenneRandom
import app.reflect.RandomBits
import app.reflect.RandomSource
import app.reflect.ReflectiveCipherHelper
import app.reflect.SecurityUtils
import app.reflect.SeedRandom
import app.reflect.SeedVault
import app.reflect.StateMixer
import app.reflect.SystemProbe
import app.reflect.SystemUtils
import app.reflect.TextCodec
import app.reflect.Transform

@GeneratedMarker
object CaptureModeDescriber {

    /**
     * Maps a [BioCaptureMode], or the [FaceLiveness] level when one is given,
     * to its label. Labels are stored encoded and decoded on each call.
     */
    @JvmStatic
    fun describeBioCapture(
        mode: BioCaptureMode,
        liveness: FaceLiveness?,
    ): String {
        // Both shared labels are computed on every call, so their two decoder calls run even when
        // another branch returns. `defaultLabel` serves `NO_LIVENESS` and `TRACK_FACE_DEFAULT`,
        // and `highLabel` serves `HIGH` and `TRACK_FACE_CR2D_HIGH`.
        val defaultSeed = SeedRandom.seed()
        // `(s or c) and (s.inv() or c.inv())` equals `s xor c`: with s = 1100 and c = 1010 it
        // gives 1110 and 0111, which is 0110. Here -31325 and 0xffff85a3 are the same Int, so the
        // key is the seed xor that value, keeping only the low 16 bits.
        val defaultLabel = CodecUtils.decode(
            "",
            ((defaultSeed or 0xffff85a3.toInt()) and (defaultSeed.inv() or (-31325).inv())).toShort(),
        )
        val highSeed = SeedRandom.seed()
        // `(-7612).inv()` is 0x1dbb, so this keeps the bits where the seed agrees with 0x1dbb.
        // That is the seed xor -7612.
        val highLabel = SecurityUtils.decode(
            "",
            (((-7612).inv() and highSeed) or (highSeed.inv() and 0x1dbb.inv())).toShort(),
        )

        // A non-null liveness level takes precedence, and the mode argument is then never
        // consulted.
        if (liveness != null) {
            return when (liveness) {
                FaceLiveness.HIGH -> highLabel
                FaceLiveness.MEDIUM -> {
                    val seed = SeedVault.seed()
                    AppUtils.decode(
                        "",
                        ((seed or 0xffff916c.toInt()) and (seed.inv() or (-28308).inv())).toShort(),
                    )
                }
                FaceLiveness.NO_LIVENESS -> defaultLabel
            }
        }

        // Reached only when liveness is null.
        return when (mode) {
            BioCaptureMode.TRACK_FACE_CR2D_LOW -> {
                val seed = SeedRandom.seed()
                CodecUtils.unmask(
                    "",
                    (((-19593).inv() and seed) or (seed.inv() and 0x4c88.inv())).toShort(),
                )
            }
            BioCaptureMode.TRACK_FACE_CR2D_MEDIUM -> {
                val seed = RandomSource.seed()
                // `toShort().toInt()` truncates to 16 bits and sign-extends. An intermediate
                // 0x00017a05 becomes 31237, and a value with bit 15 set comes back negative.
                val key = ((seed or 0x7a05) and (seed.inv() or 31237.inv())).toShort().toInt()
                // The buffer has one slot per source character. `index` counts the slots actually
                // written and bounds the String built afterwards.
                val codes = IntArray("".length)
                val reader = CharReader("")
                var index = 0
                while (reader.hasNext()) {
                    val ch = reader.next()
                    val transform = Transform.of(ch)
                    // The subtracted amount is `key xor index` in expanded form, so the shift
                    // changes with each character position.
                    codes[index] = transform.charOf(
                        transform.codeOf(ch) - ((key or index) and (key.inv() or index.inv())),
                    )
                    index++
                }
                // `String(IntArray, offset, count)` reads the values as Unicode code points. It
                // throws IllegalArgumentException if any value is out of range.
                String(codes, 0, index)
            }
            BioCaptureMode.TRACK_FACE_CR2D_HIGH -> highLabel
            BioCaptureMode.TRACK_FACE_LIVENESS_LOW -> {
                // `offset` is the seed xor -25150, since `(-25150).inv()` is 0x623d. `step` comes
                // from a second seed xor -5764. Both are cut to 16 bits.
                val offsetSeed = RandomBits.seed()
                val offset =
                    (((-25150).inv() and offsetSeed) or (offsetSeed.inv() and 0x623d.inv())).toShort().toInt()
                val stepSeed = RandomBits.seed()
                val step =
                    ((stepSeed or 0xffffe97c.toInt()) and (stepSeed.inv() or (-5764).inv())).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CharReader("")
                var index = 0
                while (reader.hasNext()) {
                    val ch = reader.next()
                    val transform = Transform.of(ch)
                    val code = transform.codeOf(ch)
                    val keys = KeyTable.KEYS
                    // The table index wraps with %, so a label longer than `KEYS` reuses the
                    // entries cyclically.
                    val tableKey = keys[index % keys.size].toInt()
                    // With index 2, step 3 and offset 5, `mix` is 11. The product wraps silently
                    // on Int overflow.
                    val mix = index * step + offset
                    // The subtracted value is `mix xor tableKey`, written in expanded form.
                    codes[index] = transform.charOf(code - ((mix.inv() and tableKey) or (tableKey.inv() and mix)))
                    index++
                }
                String(codes, 0, index)
            }
            // This key uses a plain xor, with a single seed call.
            BioCaptureMode.TRACK_FACE_LIVENESS_MEDIUM ->
                SystemUtils.decode("", (SeedVault.seed() xor 0xffff8649.toInt()).toShort())
            BioCaptureMode.TRACK_FACE_LIVENESS_HIGH -> {
                val firstSeed = RandomSource.seed()
                val secondSeed = RandomSource.seed()
                // Two separate seeds give the keys: the first is `firstSeed xor 0x6a6a` and the
                // second is `secondSeed xor 0x2ca2`, both truncated to 16 bits.
                SystemProbe.decodeKeyed(
                    "",
                    ((27242.inv() and firstSeed) or (firstSeed.inv() and 0x6a6a)).toShort(),
                    ((secondSeed or 0x2ca2) and (secondSeed.inv() or 11426.inv())).toShort(),
                )
            }
            BioCaptureMode.TRACK_FACE_DEFAULT -> defaultLabel
            else -> mode.name
        }
    }

    /**
     * Maps a [DocumentCaptureMode] to its label. Labels are stored encoded
     * and decoded on each call.
     */
    @JvmStatic
    fun describeDocumentCapture(mode: DocumentCaptureMode): String {
        // Each listed mode has its own decoder or inline loop. Any other mode returns `mode.name`.
        return when (mode) {
            DocumentCaptureMode.READ_MRZ_DOCUMENT_IMAGE_MEDIUM -> {
                val seed = RandomSource.seed()
                val key = ((seed or 0x3345) and (seed.inv() or 13125.inv())).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CharReader("")
                var index = 0
                while (reader.hasNext()) {
                    val ch = reader.next()
                    val transform = Transform.of(ch)
                    val code = transform.codeOf(ch)
                    // Subtracts `3*key + index`. For key 10 the shift is 30 at index 0 and 34 at
                    // index 4.
                    codes[index] = transform.charOf(code - (key + key + key + index))
                    index++
                }
                String(codes, 0, index)
            }
            DocumentCaptureMode.READ_MRZ_DOCUMENT_IMAGE_STILL_MEDIUM -> {
                val seed = MersenneRandom.seed()
                CodecUtils.decode(
                    "",
                    (((-11583).inv() and seed) or (seed.inv() and 0x2d3e.inv())).toShort(),
                )
            }
            DocumentCaptureMode.QR_CODE -> {
                // The two keys come from two consecutive seed calls, so each can differ.
                val firstKey = (MersenneRandom.seed() xor 0xffffc5ef.toInt()).toShort()
                val seed = MersenneRandom.seed()
                ReflectiveCipherHelper.decodeKeyed(
                    "",
                    firstKey,
                    ((seed or 0xffff83a9.toInt()) and (seed.inv() or (-31831).inv())).toShort(),
                )
            }
            DocumentCaptureMode.QR_CODE_PDF_417 -> {
                val seed = StateMixer.seed()
                ReflectiveCipherHelper.decode(
                    "",
                    ((2454.inv() and seed) or (seed.inv() and 0x996)).toShort(),
                )
            }
            DocumentCaptureMode.QR_CODE_PDF_417_STILL -> {
                val seed = SeedRandom.seed()
                // -29279 and 0xffff8da1 are the same Int, so `key` is the seed xor that value, cut
                // to 16 bits. `step` uses a second seed call.
                val key = ((seed or 0xffff8da1.toInt()) and (seed.inv() or (-29279).inv())).toShort().toInt()
                val step = (SeedRandom.seed() xor 0xfffff115.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CharReader("")
                var index = 0
                while (reader.hasNext()) {
                    val ch = reader.next()
                    val transform = Transform.of(ch)
                    val code = transform.codeOf(ch)
                    val keys = KeyTable.KEYS
                    // `(key and key) + (key or key)` is just `2*key`. The mask is therefore the
                    // table entry xor `(2*key + index*step)`.
                    val mask = keys[index % keys.size].toInt() xor ((key and key) + (key or key) + index * step)
                    // `(a and b) + (a or b)` equals `a + b`, so this adds the mask to the code.
                    // For example, 6 and 3 give 2 + 7 = 9.
                    codes[index] = transform.charOf((mask and code) + (mask or code))
                    index++
                }
                String(codes, 0, index)
            }
            DocumentCaptureMode.CAPTURE_DOCUMENT_IMAGE_BARCODE_VERY_LOW_ID1 -> {
                val firstSeed = RandomSource.seed()
                val secondSeed = RandomSource.seed()
                // The first key is `firstSeed xor 0x42ba`. The second is `secondSeed xor 0x284d`,
                // because 10317 is 0x284d.
                SecurityUtils.decodeKeyed(
                    "",
                    ((firstSeed or 0x42ba) and (firstSeed.inv() or 17082.inv())).toShort(),
                    ((10317.inv() and secondSeed) or (secondSeed.inv() and 0x284d)).toShort(),
                )
            }
            DocumentCaptureMode.CAPTURE_DOCUMENT_IMAGE_VERY_LOW_ID -> {
                val firstSeed = RandomBits.seed()
                val secondSeed = RandomBits.seed()
                // Both keys use the inverted-constant form: 9979 is 0x26fb and 7698 is 0x1e12, so
                // the results are the seeds xor -9980 and xor -7699.
                ReflectiveCipherHelper.decodeMixed(
                    "",
                    (((-9980).inv() and firstSeed) or (firstSeed.inv() and 0x26fb.inv())).toShort(),
                    (((-7699).inv() and secondSeed) or (secondSeed.inv() and 0x1e12.inv())).toShort(),
                )
            }
            DocumentCaptureMode.CAPTURE_DOCUMENT_IMAGE_VERY_LOW_ID1 -> {
                val seed = StateMixer.seed()
                // 17453 is 0x442d, so `key` is the seed xor 0x442d, truncated to 16 bits.
                val key = ((17453.inv() and seed) or (seed.inv() and 0x442d)).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CharReader("")
                var index = 0
                while (reader.hasNext()) {
                    val ch = reader.next()
                    val transform = Transform.of(ch)
                    val code = transform.codeOf(ch)
                    val keys = KeyTable.KEYS
                    val tableKey = keys[index % keys.size].toInt()
                    // `mix` is `2*key + index`. It is XORed with the cycling table entry on the
                    // next line to form the mask.
                    val mix = key + key + index
                    val mask = (mix.inv() and tableKey) or (tableKey.inv() and mix)
                    // Adds the mask to the character code, using the same and/or sum identity as
                    // the QR PDF417 still branch.
                    codes[index] = transform.charOf((mask and code) + (mask or code))
                    index++
                }
                String(codes, 0, index)
            }
            DocumentCaptureMode.CAPTURE_DOCUMENT_IMAGE_VERY_LOW_A4 ->
                SystemProbe.decode("", (SeedRandom.seed() xor 0xfffffbc3.toInt()).toShort())
            DocumentCaptureMode.CAPTURE_DOCUMENT_IMAGE_MRZ_MEDIUM_VERYLOW_ID -> {
                // The first key is fixed before the second seed call, so the two keys come from
                // successive `SeedVault` values.
                val firstKey = (SeedVault.seed() xor 0xffffc302.toInt()).toShort()
                val seed = SeedVault.seed()
                TextCodec.decodeKeyed(
                    "",
                    firstKey,
                    (((-21809).inv() and seed) or (seed.inv() and 0x5530.inv())).toShort(),
                )
            }
            DocumentCaptureMode.CAPTURE_DOCUMENT_IMAGE_MRZ_MEDIUM_VERYLOW_A4 -> {
                val seed = StateMixer.seed()
                // 15570 is 0x3cd2, so the single key is the seed xor 0x3cd2, truncated to 16 bits.
                CodecUtils.unscramble(
                    "",
                    ((seed or 0x3cd2) and (seed.inv() or 15570.inv())).toShort(),
                )
            }
            else -> mode.name
        }
    }
}
