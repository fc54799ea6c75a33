/*
 * Describes the navigation action from the social security card data screen to the tutorial step
 * as a NavDirections value. ToTutorialStep holds five arguments and reports R.id.toTutorialStep as
 * its action. Each read of its arguments packs the fields into a Bundle under keys computed at
 * runtime from seed objects and code point mapping. The companion's toTutorialStep builds the
 * action, supplying default resources for every argument except documentInformation.
 */
package com.dramevik.mobileid.realid.ui.flow.proofofsocialsecuritynumber.socialsecuritycard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import cipher.CodePointMapper
import cipher.CodePointReader
import cipher.KeySeed
import cipher.MaskSeed
import cipher.NonceSeed
import cipher.SaltSeed
import cipher.ShiftSeed
import cipher.StringCipher
import cipher.StringMask
import cipher.StringScramble
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.service.DocumentInformation
import java.io.Serializable

public class RealIDSocialSecurityCardCompleteDataFragmentDirections {
    /**
     * Being a data class, equality and hashCode cover all five constructor fields.
     */
    public data class ToTutorialStep(
        public val documentInformation: DocumentInformation,
        public val title: Int = R.string.default_document_tutorial_title,
        public val subtitle: Int = R.string.default_document_tutorial_subtitle,
        public val animation: String = run {
            /**
             * An expression of the form (x or k) and (x.inv() or k.inv()) equals x xor k, so the
             * keys here are seedA xor 0x6ff3 and seedB xor 0x5a86, each cut to 16 bits by toShort.
             */
            val seedA = NonceSeed.seed()
            val seedB = NonceSeed.seed()
            StringCipher.decodeWithKeys("",
                    ((seedA or 0x6ff3) and (seedA.inv() or 28659.inv())).toShort(),
                    ((seedB or 0x5a86) and (seedB.inv() or 23174.inv())).toShort())
        },
        public val buttonText: Int = R.string.tutorial_button_text
    ) : NavDirections {
        override public val actionId: Int = R.id.toTutorialStep

        override public val arguments: Bundle
            get() {
                // A new Bundle is built on every read, so changes made to one returned Bundle do
                // not reach later reads.
                val result = Bundle()
                // Bundle keys are stored obfuscated and decoded at runtime.
                val titleKey = run {
                    // toShort().toInt() keeps the low 16 bits and sign-extends them; for example,
                    // a low half of 0x8001 becomes -32767.
                    val mask = (KeySeed.seed() xor 0xfffffaa1.toInt()).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val mapper = CodePointMapper.forCodePoint(codePoint)
                        // Each code point is moved down within its mapper's range by mask xor
                        // index, so the shift depends on the character's position.
                        codes[index] = mapper.fromIndex(mapper.toIndex(codePoint) - (mask xor index))
                        index++
                    }
                    String(codes, 0, index)
                }
                result.putInt(titleKey, this.title)
                val subtitleKey = run {
                    val seed = MaskSeed.seed()
                    // This is seed xor 0xfffff277, since -3465 and 0xfffff277 are the same 32-bit
                    // value.
                    val mask = ((seed or 0xfffff277.toInt()) and (seed.inv() or (-3465).inv())).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val mapper = CodePointMapper.forCodePoint(codePoint)
                        // Here the shift is mask plus position rather than mask xor position.
                        codes[index] = mapper.fromIndex(mapper.toIndex(codePoint) - (mask + index))
                        index++
                    }
                    String(codes, 0, index)
                }
                result.putInt(subtitleKey, this.subtitle)
                val saltA = SaltSeed.seed()
                val saltB = SaltSeed.seed()
                // With k = 0xd0c, which equals (-3341).inv(), the first key is the complement of
                // saltA xor k; saltA = 0 gives -3341 after toShort. The second key is saltB xor
                // 0xffffeb5e.
                result.putString(StringMask.unmask("",
                        (((-3341).inv() and saltA) or (saltA.inv() and 0xd0c.inv())).toShort(),
                        ((saltB or 0xffffeb5e.toInt()) and (saltB.inv() or (-5282).inv())).toShort()),
                        this.animation)
                val buttonTextKey = run {
                    val seed = KeySeed.seed()
                    // This is the complement of seed xor 0x59ab, because (-22956).inv() is 0x59ab.
                    val mask = (((-22956).inv() and seed) or (seed.inv() and 0x59ab.inv())).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val mapper = CodePointMapper.forCodePoint(codePoint)
                        // Unlike the other keys, this one shifts each code point up, by three
                        // times mask plus its position.
                        codes[index] = mapper.fromIndex(mask + mask + mask + index + mapper.toIndex(codePoint))
                        index++
                    }
                    String(codes, 0, index)
                }
                result.putInt(buttonTextKey, this.buttonText)
                val documentInformationKey = run {
                    // ShiftSeed is read twice, once for shift and once for offset; offset is seed
                    // xor 0x1493, since 5267 is 0x1493.
                    val shift = (ShiftSeed.seed() xor 0x5827).toShort().toInt()
                    val seed = ShiftSeed.seed()
                    val offset = ((5267.inv() and seed) or (seed.inv() and 0x1493)).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val mapper = CodePointMapper.forCodePoint(codePoint)
                        codes[index] = mapper.fromIndex(mapper.toIndex(codePoint) - (shift + index) + offset)
                        index++
                    }
                    String(codes, 0, index)
                }
                // The branch depends only on the declared class DocumentInformation, so it is the
                // same on every call. If that class is neither Parcelable nor Serializable, every
                // read of arguments throws.
                if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
                    result.putParcelable(documentInformationKey,
                            this.documentInformation as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
                    result.putSerializable(documentInformationKey,
                            this.documentInformation as Serializable)
                } else {
                    val nonce = NonceSeed.seed()
                    throw UnsupportedOperationException(DocumentInformation::class.java.name +
                            StringCipher.decodeWithKey("",
                                    ((18666.inv() and nonce) or (nonce.inv() and 0x48ea)).toShort()))
                }
                return result
            }
    }

    public companion object {
        /**
         * The factory supplies its own animation default, computed with StringScramble from a
         * MaskSeed value. The constructor's StringCipher default therefore applies only when
         * ToTutorialStep is built directly.
         */
        public fun toTutorialStep(
                documentInformation: DocumentInformation,
                title: Int = R.string.default_document_tutorial_title,
                subtitle: Int = R.string.default_document_tutorial_subtitle,
                animation: String = StringScramble.unscramble("",
                        (MaskSeed.seed() xor 0xffff8776.toInt()).toShort()),
                buttonText: Int = R.string.tutorial_button_text
        ): NavDirections = ToTutorialStep(
                documentInformation, title, subtitle, animation, buttonText)
    }
}
