/*
 * Builds the navigation action that leads to the tutorial step for the certificate of
 * naturalization, together with its arguments. The companion factory fills in default values and
 * returns a ToTutorialStep. Its actionId names the action. Its arguments getter packs the five
 * fields into a Bundle, under keys built at runtime from seed values xored with constants. One
 * character-by-character pattern recurs in the getter, in toString and in the factory's animation
 * default: read each char, shift its code by a base plus its index, then rebuild a String from the
 * codes.
 */
package com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.naturalization

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.service.DocumentInformation

import java.io.Serializable

import protection.CharCodec
import protection.CharDecoder
import app.reflect.CharReader
import protection.Guarded
import protection.KeyDecoder
import protection.LabelDecoder
import protection.SeedBank
import protection.SeedMixer
import protection.SeedPool
import protection.SeedSource
import protection.SeedState
import protection.SeedStore
import app.reflect.SeedVault
import protection.StringDecoder
import protection.TextDecoder
import protection.ValueDecoder

// All text in this file is stored encoded and decoded at runtime.
@Guarded
class RealIDCertificateOfNaturalizationFragmentDirections {
    /**
     * Immutable holder for the arguments. It writes equals, hashCode and toString by hand instead
     * of relying on the data-class versions, and hashCode folds the same fields that equals
     * compares, so equal instances hash alike.
     */
    @Guarded
    data class ToTutorialStep(
        val documentInformation: DocumentInformation,
        val title: Int = R.string.real_id_certificate_of_naturalization_tutorial_title,
        val subtitle: Int = R.string.real_id_certificate_of_naturalization_tutorial_subtitle,
        val animation: String = CharDecoder.decode("", (SeedStore.seed() xor 0xffffa75b.toInt()).toShort()),
        val buttonText: Int = R.string.tutorial_button_text
    ) : NavDirections {
        override val actionId: Int = R.id.toTutorialStep
        /**
         * This is computed on every read, so each access returns a new Bundle and runs all the key
         * decoding again.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()

                // toShort keeps only the low 16 bits of the xored seed; the value widens back to
                // Int for the arithmetic inside the loop.
                val titleKeyBase = (SeedVault.seed() xor 0xffffc0e2.toInt()).toShort()
                val titleKeyCodes = IntArray("".length)
                val titleKeyReader = CharReader("")
                var titleKeyLength = 0
                while (titleKeyReader.hasNext()) {
                    val c = titleKeyReader.next()
                    val codec = CharCodec.forChar(c)
                    // Each char is shifted down by the base plus its position. With base 5, a char
                    // of code 100 at index 2 becomes 93. The codec picked for that char converts
                    // between the char and its numeric code.
                    titleKeyCodes[titleKeyLength] = codec.fromCode(codec.toCode(c) - (titleKeyBase + titleKeyLength))
                    titleKeyLength++
                }
                // Only the first titleKeyLength entries of the array go into the key.
                result.putInt(String(titleKeyCodes, 0, titleKeyLength), this.title)

                // Two separately derived values feed the key decoder for the subtitle entry.
                result.putInt(
                    CharDecoder.decodeWithKeys(
                        "",
                        (SeedPool.seed() xor 0x4dbb).toShort(),
                        (SeedPool.seed() xor 0x1c0e).toShort()
                    ),
                    this.subtitle
                )
                result.putString(ValueDecoder.decode("", (SeedMixer.seed() xor 0x15a).toShort()), this.animation)

                // This is the same walk as the title key, but the shift is added back after
                // subtracting the base plus the index.
                val buttonKeyBase = (SeedVault.seed() xor 0xffffa6ed.toInt()).toShort()
                val buttonKeyShift = (SeedVault.seed() xor 0xffffac98.toInt()).toShort()
                val buttonKeyCodes = IntArray("".length)
                val buttonKeyReader = CharReader("")
                var buttonKeyLength = 0
                while (buttonKeyReader.hasNext()) {
                    val c = buttonKeyReader.next()
                    val codec = CharCodec.forChar(c)
                    buttonKeyCodes[buttonKeyLength] =
                        codec.fromCode(codec.toCode(c) - (buttonKeyBase + buttonKeyLength) + buttonKeyShift)
                    buttonKeyLength++
                }
                result.putInt(String(buttonKeyCodes, 0, buttonKeyLength), this.buttonText)

                val documentKey = KeyDecoder.decode("", (SeedState.seed() xor 0xffffae8d.toInt()).toShort())
                // The check is made on the class, not on the instance, at runtime. Parcelable wins
                // when both interfaces apply. A class that implements neither makes every read of
                // arguments throw, with the class name at the start of the message.
                if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
                    result.putParcelable(documentKey, this.documentInformation as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
                    result.putSerializable(documentKey, this.documentInformation as Serializable)
                } else {
                    throw UnsupportedOperationException(DocumentInformation::class.java.name
                            + LabelDecoder.decode("", (SeedState.seed() xor 0x568e).inv().toShort()))
                }
                return result
            }

        /**
         * Only an object of exactly the same runtime class can match, and then all five fields
         * must be equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class.java != other::class.java) return false

            other as ToTutorialStep

            if (documentInformation != other.documentInformation) return false
            if (title != other.title) return false
            if (subtitle != other.subtitle) return false
            if (animation != other.animation) return false
            if (buttonText != other.buttonText) return false

            return true
        }

        /**
         * This is the usual fold with a multiplier of 31. If documentInformation hashes to 1 and
         * title is 2, the running value after title is 31 * 1 + 2 = 33.
         */
        override fun hashCode(): Int {
            var result = documentInformation.hashCode()
            result = 31 * result + title
            result = 31 * result + subtitle
            result = 31 * result + animation.hashCode()
            result = 31 * result + buttonText
            return result
        }

        override fun toString(): String {
            // Decoding the prefix subtracts both the base plus the index and the shift.
            val prefixBase = (SeedBank.seed() xor 0x4e6a).toShort()
            val prefixShift = (SeedBank.seed() xor 0x2e70).toShort()
            val prefixCodes = IntArray("".length)
            val prefixReader = CharReader("")
            var prefixLength = 0
            while (prefixReader.hasNext()) {
                val c = prefixReader.next()
                val codec = CharCodec.forChar(c)
                prefixCodes[prefixLength] = codec.fromCode(codec.toCode(c) - (prefixBase + prefixLength) - prefixShift)
                prefixLength++
            }
            val prefix = String(prefixCodes, 0, prefixLength)

            // Unlike the key loops, this one adds the base plus the index and the shift to each
            // code.
            val titleLabelBase = (SeedVault.seed() xor 0xffff809d.toInt()).toShort()
            val titleLabelShift = (SeedVault.seed() xor 0xfffff4b4.toInt()).toShort()
            val titleLabelCodes = IntArray("".length)
            val titleLabelReader = CharReader("")
            var titleLabelLength = 0
            while (titleLabelReader.hasNext()) {
                val c = titleLabelReader.next()
                val codec = CharCodec.forChar(c)
                titleLabelCodes[titleLabelLength] =
                    codec.fromCode(codec.toCode(c) + (titleLabelBase + titleLabelLength) + titleLabelShift)
                titleLabelLength++
            }
            val titleLabel = String(titleLabelCodes, 0, titleLabelLength)

            val subtitleLabel = TextDecoder.decode(
                "",
                (SeedStore.seed() xor 0xffff97ba.toInt()).toShort(),
                (SeedStore.seed() xor 0xffffd6c7.toInt()).toShort()
            )
            val animationLabel = StringDecoder.decode("", (SeedSource.seed() xor 0xffffd0ea.toInt()).toShort())

            val buttonLabelBase = (SeedMixer.seed() xor 0x2875).toShort()
            val buttonLabelStep = (SeedMixer.seed() xor 0x7af3).toShort()
            val buttonLabelCodes = IntArray("".length)
            val buttonLabelReader = CharReader("")
            var buttonLabelLength = 0
            while (buttonLabelReader.hasNext()) {
                val c = buttonLabelReader.next()
                val codec = CharCodec.forChar(c)
                // The offset is the base xored with the index times the step, and it is added to
                // the char code. At index 0 the offset is just the base.
                buttonLabelCodes[buttonLabelLength] =
                    codec.fromCode((buttonLabelBase.toInt() xor (buttonLabelLength * buttonLabelStep)) + codec.toCode(c))
                buttonLabelLength++
            }
            val buttonLabel = String(buttonLabelCodes, 0, buttonLabelLength)

            // The decoded labels alternate with the field values, and the literal parenthesis
            // closes the text.
            return prefix + documentInformation +
                    titleLabel + title +
                    subtitleLabel + subtitle +
                    animationLabel + animation +
                    buttonLabel + buttonText +
                    ")"
        }
    }

    @Guarded
    companion object {
        /**
         * Factory that returns the action typed as NavDirections. It derives its own animation
         * default instead of using the constructor's, and that default expression runs again on
         * each call that omits animation.
         */
        fun toTutorialStep(
                documentInformation: DocumentInformation,
                title: Int = R.string.real_id_certificate_of_naturalization_tutorial_title,
                subtitle: Int = R.string.real_id_certificate_of_naturalization_tutorial_subtitle,
                animation: String = run {
                    val base = (SeedState.seed() xor 0xffffd442.toInt()).toShort()
                    val shift = (SeedState.seed() xor 0x3482).inv().toShort()
                    val codes = IntArray("".length)
                    val reader = CharReader("")
                    var length = 0
                    while (reader.hasNext()) {
                        val c = reader.next()
                        val codec = CharCodec.forChar(c)
                        // Adds the base plus the index to each code and then subtracts the shift.
                        // This is the reverse of the signs used in the title key loop.
                        codes[length] = codec.fromCode(base + length + codec.toCode(c) - shift)
                        length++
                    }
                    String(codes, 0, length)
                },
                buttonText: Int = R.string.tutorial_button_text
        ): NavDirections = ToTutorialStep(documentInformation, title, subtitle, animation, buttonText)
    }
}
