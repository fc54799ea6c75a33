/*
 * Tests how KentuckyEncoder formats name and postal code elements, read from a processor that
 * keeps the last value per element id.
 */
package com.dramevik.mid.aamva.encoder.state.ky

import com.dramevik.mid.aamva.encoder.EncodeProcessor
import com.dramevik.mid.aamva.encoder.enums.EncodableState
import com.dramevik.mid.aamva.encoder.enums.PrivacyMode
import org.junit.Assert.assertEquals
import org.junit.Test

/** The name and postal code elements of a state's barcode as AAMVA formats them, before the native encoder. */
class KentuckyEncoderTest {

    /**
     * Keeps the last value per id, so a repeated element shows only its final value.
     */
    private class Recorder : EncodeProcessor {
        val elements = mutableMapOf<String, String>()
        override val encodedString = "encoded"
        override fun addDataElement(id: String, type: EncodeProcessor.Type, value: String, mandatory: Boolean) {
            elements[id] = value
        }
        override fun initVersion(version: EncodeProcessor.EncodeVersion, state: EncodableState, mandatory: Boolean) = Unit
    }

    @Test
    fun `a name over 40 characters is cut and flagged truncated, a missing one reads NONE, a ZIP is padded to 9 digits and 11 places`() {
        // 38 A's plus BCDEF makes 43 characters, three over the limit.
        val family = "A".repeat(38) + "BCDEF"
        val attributes = mapOf("family_name" to family, "given_name" to "JANE", "resident_postal_code" to "40601")

        val elements = Recorder().also { KentuckyEncoder(it, true, attributes, PrivacyMode.FULL_INFO).encodedData }.elements

        // The first 40 characters are 38 A's followed by BC; DDE is T because the name was cut.
        assertEquals(family.take(40), elements["DCS"])
        assertEquals("T", elements["DDE"])
        assertEquals("JANE", elements["DAC"])
        // JANE fits, so DDF is N.
        assertEquals("N", elements["DDF"])
        // No middle name is given, so DAD reads NONE.
        assertEquals("NONE", elements["DAD"])
        // 40601 is padded with 0000 to nine digits, then with two spaces to eleven places.
        assertEquals("406010000  ", elements["DAK"])
    }
}
