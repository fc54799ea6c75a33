/*
 * Builds AAMVA PDF417 texts by hand and checks that they decode into licence fields, both through
 * CachedDocument's save-and-read and through IdentixDecoder directly. barcode() joins a header, a
 * one-entry subfile designator and the shared element lines, and each test varies the edition, the
 * subfile type or the offset.
 */
package com.dortavan.eid.aamva.pdf417

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dortavan.eid.aamva.pdf417.model.DrivingLicense
import com.dramevik.android.commons.cache.InMemoryCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith

/** The PDF417 text scanned from the back of the ID, kept and read back as the registration reads it. */
@RunWith(AndroidJUnit4::class)
class CachedDocumentTest {

    private val decoder = IdentixDecoder(ApplicationProvider.getApplicationContext<Application>())

    /**
     * Each element is a three-letter code followed by its value, one per line; the postal code's
     * trailing spaces come back trimmed as 123450000.
     */
    private val elements = "DAQD123\nDCSDOE\nDACJANE\nDBA08312030\nDBB01021990\nDAK123450000  \nDAJVA\r"

    /** An AAMVA text of [edition] ("08", or "01" without the jurisdiction version) with one [type] subfile at [offset]. */
    private fun barcode(edition: String = "08", type: String = "DL", offset: Int? = null): String {
        val header = "@\n\u001e\rANSI 636000" + edition + (if (edition == "01") "" else "00") + "01"
        // The ten characters are the designator: type (2), offset (4), length (4). For edition 08
        // the header is 21 characters, so the default offset is 31; for edition 01 it is 29.
        val at = offset ?: (header.length + 10)
        // The length counts the type that is repeated before the elements, hence the +2.
        return header + type + "%04d%04d".format(at, elements.length + 2) + type + elements
    }

    @Test
    fun `the saved barcode reads back as the licence of its holder and state`() {
        val document = CachedDocument(InMemoryCache(), decoder)
        assertNull(document.read())

        document.savePdf417(barcode())
        val licence = document.read() as DrivingLicense

        assertEquals("VA", licence.address.state)
        assertEquals("123450000", licence.address.postalCode)
        assertEquals(listOf("JANE", "DOE", "01021990"), listOf(licence.citizen.firstName, licence.citizen.lastName, licence.citizen.dateOfBirth))
        assertEquals(listOf("D123", "08312030", "636000", "08"), listOf(licence.drivingLicenseNumber, licence.expirationDate, licence.issuer, licence.version))
    }

    @Test
    fun `the 2000 edition, an ID card and a wrong subfile offset still decode, other text does not`() {
        assertEquals("VA", decoder.decode(barcode(edition = "01"))!!.address.state)
        assertEquals("ID", decoder.decode(barcode(type = "ID"))!!.cardType)
        // An offset of 27 falls four characters short of the real 31, yet the licence number still
        // reads.
        assertEquals("D123", (decoder.decode(barcode(offset = 27)) as DrivingLicense).drivingLicenseNumber)

        // Bare elements with no ANSI header decode to null.
        assertNull(decoder.decode("DAQD123 DCSDOE DACJANE DAJVA and some more text"))
    }
}
