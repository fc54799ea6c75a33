/*
 * Builds the navigation action that opens the tutorial step. The companion factory collects a
 * document plus optional title, subtitle, animation name and button text and wraps them in a
 * ToTutorialStep, which reports a fixed action id. Its arguments getter builds a new Bundle on
 * each read, storing every value under a key that is decoded at runtime from values returned by
 * the seed, mask, offset and salt sources.
 */
package com.dramevik.mobileid.realid.ui.flow.other

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.reflect.CharReader
import codec.LiteralDecoder
import codec.MaskSource
import codec.OffsetSource
import codec.SaltSource
import codec.SeedSource
import codec.StringDecoder
import codec.TextDecoder
import app.reflect.Transform
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.service.DocumentInformation
import java.io.Serializable

class RealIDOtherCompleteDataFragmentDirections {

    companion object {
        /**
         * Every argument is passed on explicitly, so the defaults declared on ToTutorialStep apply
         * only when that class is constructed directly.
         */
        fun toTutorialStep(
            documentInformation: DocumentInformation,
            title: Int = R.string.default_document_tutorial_title,
            subtitle: Int = R.string.default_document_tutorial_subtitle,
            animation: String = TextDecoder.decode("", (OffsetSource.value() xor -13597).toShort()),
            buttonText: Int = R.string.tutorial_button_text
        ): NavDirections = ToTutorialStep(
            documentInformation = documentInformation,
            title = title,
            subtitle = subtitle,
            animation = animation,
            buttonText = buttonText
        )
    }

    data class ToTutorialStep(
        val documentInformation: DocumentInformation,
        val title: Int = R.string.default_document_tutorial_title,
        val subtitle: Int = R.string.default_document_tutorial_subtitle,
        // The default animation name is stored encoded and decoded code point by code point.
        val animation: String = run {
            /**
             * toShort keeps the low 16 bits and toInt sign-extends them, so the key always falls
             * within -32768..32767.
             */
            val key = (SeedSource.value() xor 0xffffef8b.toInt()).toShort().toInt()
            /**
             * The array is sized by UTF-16 length, which is never smaller than the number of code
             * points, and length records how many slots were actually filled.
             */
            val codes = IntArray("".length)
            val reader = CharReader("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val transform = Transform.forCodePoint(codePoint)
                // The shift is key XOR position, so the same input character yields different
                // output at different positions; Transform converts the code point before and
                // after the shift.
                codes[length] = transform.fromValue(transform.toValue(codePoint) + (key xor length))
                length++
            }
            String(codes, 0, length)
        },
        val buttonText: Int = R.string.tutorial_button_text
    ) : NavDirections {
        // The action id is always the same; only the Bundle varies between instances.
        override val actionId: Int = R.id.toTutorialStep

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // Bundle keys are stored encoded and decoded at runtime.
                val titleKey = (SeedSource.value() xor 0xffffb7b3.toInt()).toShort().toInt()
                // Unlike the animation loop, the title loop subtracts, and its offset is position
                // times step XORed with the key.
                val titleStep = (SeedSource.value() xor 0xffffecfc.toInt()).toShort().toInt()
                val titleCodes = IntArray("".length)
                val titleReader = CharReader("")
                var titleLength = 0
                while (titleReader.hasNext()) {
                    val codePoint = titleReader.next()
                    val transform = Transform.forCodePoint(codePoint)
                    titleCodes[titleLength] = transform.fromValue(transform.toValue(codePoint) - (titleLength * titleStep xor titleKey))
                    titleLength++
                }
                result.putInt(String(titleCodes, 0, titleLength), title)
                // The subtitle and animation keys each come from a single decoder call instead of
                // an inline loop.
                result.putInt(TextDecoder.decode("", (SeedSource.value() xor -31).toShort()), subtitle)
                result.putString(StringDecoder.decodePair("", (MaskSource.value() xor 0xffff9f25.toInt()).toShort(), (MaskSource.value() xor 0xffff9692.toInt()).toShort()), animation)
                val buttonTextKey = (OffsetSource.value() xor -29458).toShort().toInt()
                val buttonTextCodes = IntArray("".length)
                val buttonTextReader = CharReader("")
                var buttonTextLength = 0
                while (buttonTextReader.hasNext()) {
                    val codePoint = buttonTextReader.next()
                    val transform = Transform.forCodePoint(codePoint)
                    // This uses the same position-XOR-key offset as the animation default, but
                    // subtracts it.
                    buttonTextCodes[buttonTextLength] = transform.fromValue(transform.toValue(codePoint) - (buttonTextLength xor buttonTextKey))
                    buttonTextLength++
                }
                result.putInt(String(buttonTextCodes, 0, buttonTextLength), buttonText)
                val documentInformationKey = LiteralDecoder.decode("", (SaltSource.value() xor 0xffffd177.toInt()).toShort())
                // Both checks use the declared class rather than the runtime object, and
                // Parcelable wins if the class implements both interfaces.
                if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
                    result.putParcelable(documentInformationKey, documentInformation as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
                    result.putSerializable(documentInformationKey, documentInformation as Serializable)
                } else {
                    // Reached only when DocumentInformation is neither Parcelable nor
                    // Serializable; the message is the class name followed by a decoded suffix.
                    throw UnsupportedOperationException(DocumentInformation::class.java.name + TextDecoder.decodePair("", (SeedSource.value() xor 0xffffe700.toInt()).toShort(), (SeedSource.value() xor 0xffff8700.toInt()).toShort()))
                }
                return result
            }
    }
}
