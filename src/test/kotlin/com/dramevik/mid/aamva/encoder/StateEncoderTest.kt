/*
 * Tests which data elements MississippiEncoder passes to an EncodeProcessor, per document kind and
 * privacy mode. A recording processor stands in for the encoder's output: encode() builds the
 * state encoder over it, reads encodedData, and returns every element recorded.
 */
package com.dramevik.mid.aamva.encoder

import com.dramevik.mid.aamva.encoder.enums.EncodableState
import com.dramevik.mid.aamva.encoder.enums.PrivacyMode
import com.dramevik.mid.aamva.encoder.state.ms.MississippiEncoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The barcode's data elements as a state encoder hands them to the (native) AAMVA encoder, per privacy mode. */
class StateEncoderTest {

    private val attributes = mapOf("family_name" to "DOE", "given_name" to "JANE", "document_number" to "D123")

    /**
     * Records each element as (id, type, value), ignoring the mandatory flag and initVersion;
     * encodedString is fixed so that encodedData can be checked against it.
     */
    internal class Recorder : EncodeProcessor {
        val elements = mutableListOf<Triple<String, EncodeProcessor.Type, String>>()
        override val encodedString = "encoded"
        override fun addDataElement(id: String, type: EncodeProcessor.Type, value: String, mandatory: Boolean) {
            elements += Triple(id, type, value)
        }
        override fun initVersion(version: EncodeProcessor.EncodeVersion, state: EncodableState, mandatory: Boolean) = Unit
    }

    /**
     * Reading encodedData runs the encoding; the assertion shows it returns the processor's string
     * unchanged.
     */
    private fun encode(isDriverLicense: Boolean, mode: PrivacyMode) =
        Recorder().also { assertEquals("encoded", MississippiEncoder(it, isDriverLicense, attributes, mode).encodedData) }.elements

    @Test
    fun `a licence's name and number go in its licence subfile, an ID card's in its identification subfile`() {
        val licence = encode(true, PrivacyMode.FULL_INFO)
        // A licence carries the family name as DCS and the number as DAQ, both typed License.
        assertTrue(Triple("DCS", EncodeProcessor.Type.License, "DOE") in licence)
        assertTrue(Triple("DAQ", EncodeProcessor.Type.License, "D123") in licence)

        // The ID card's given name goes in as DAC, typed Identification.
        assertTrue(Triple("DAC", EncodeProcessor.Type.Identification, "JANE") in encode(false, PrivacyMode.FULL_INFO))
    }

    @Test
    fun `a prove-age barcode carries neither name nor document number`() {
        val values = encode(true, PrivacyMode.PROVE_AGE).map { it.third }

        // No recorded value equals DOE, JANE or D123.
        assertTrue(values.none { it in attributes.values })
    }
}
