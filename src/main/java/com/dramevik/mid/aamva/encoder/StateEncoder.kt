/*
 * Builds a jurisdiction-specific encoded string from personal data. Subclasses supply the
 * jurisdiction, version and tag list. encode() resets the shared EncodeProcessor, then formats
 * each tag from personalInfoMap and redacts values that privacyMode hides. Values equal to the
 * decoded marker are dropped, the rest are added as data elements, and the processor's encoded
 * string is returned.
 */
package com.dramevik.mid.aamva.encoder

import com.dramevik.mid.aamva.encoder.common.Formatter
import com.dramevik.mid.aamva.encoder.enums.EncodableState
import com.dramevik.mid.aamva.encoder.enums.PrivacyMode
import app.reflect.GeneratedMarker
import reflect.SeedProvider
import reflect.TextDecoder

@GeneratedMarker
abstract class StateEncoder(
    @JvmField val encoder: EncodeProcessor, @JvmField val isDriverLicense: Boolean,
    @JvmField val personalInfoMap: Map<String, String?>, @JvmField val privacyMode: PrivacyMode
) {



    abstract val jurisdictionCode: EncodableState
    abstract val ver: EncodeProcessor.EncodeVersion
    abstract fun createListTag(isDriverLicense: Boolean, jurisdictionCode: EncodableState): List<Formatter.Tag>

    /**
     * State-custom tags lose their first two code characters and are added as Jurisdiction
     * elements. Other tags go in as License or Identification, depending on isDriverLicense.
     */
    private fun applyToEncoder(tag: Formatter.Tag, s: String) {
        val (subString, tagType) =
            if (tag.isStateCustom) {
                tag.code().substring(2) to EncodeProcessor.Type.Jurisdiction
            } else {
                tag.code() to if (isDriverLicense) EncodeProcessor.Type.License else EncodeProcessor.Type.Identification
            }
        encoder.addDataElement(subString, tagType, s, true)
    }

    /**
     * Each read reruns encode(), which reinitializes the shared encoder and adds every element
     * again.
     */
    val encodedData: String
        get() = encode()

    private fun encode(): String {
        encoder.initVersion(ver, jurisdictionCode, isDriverLicense)
        createListTag(isDriverLicense, jurisdictionCode).map { tag ->
            var formattedText = tag.format(personalInfoMap)
            // tags whose value equals the decoded marker are left out of the encoding
            val differsFromSkipValue = formattedText != TextDecoder.decode("", (SeedProvider.current() xor 0x3e89).toShort())
            val isPrivacyGood = tag.isVisible(privacyMode)
            // Redaction happens only when the value is not the marker and the tag is hidden under
            // privacyMode.
            if (differsFromSkipValue && !isPrivacyGood) {
                formattedText = tag.redactStrategy(formattedText)
            }
            tag to formattedText
        }
            .filter { (_, strValue) -> strValue != TextDecoder.decode("", (SeedProvider.current() xor 0x3e89).toShort()) }
            .forEach { (t, s) ->
                applyToEncoder(t, s)
            }
        // This is read after every element is added, so it reflects this call's initVersion.
        return encoder.encodedString
    }
}
