/*
 * Turns the text of an AAMVA PDF417 barcode into a DrivingLicense in three passes. readHeader
 * checks the fixed header and finds where the designators begin. findSubfile picks the DL subfile,
 * or the ID subfile when there is none, and bounds its text. readElements maps each three-letter
 * element id to its value. decode then fills the fields from that map, so a missing field becomes
 * an empty string, and only an unreadable header or subfile makes the result null.
 */
package com.dortavan.eid.aamva.pdf417

import android.content.Context
import com.dortavan.eid.aamva.pdf417.model.Address
import com.dortavan.eid.aamva.pdf417.model.Citizen
import com.dortavan.eid.aamva.pdf417.model.Document
import com.dortavan.eid.aamva.pdf417.model.DocumentElement
import com.dortavan.eid.aamva.pdf417.model.DrivingLicense
import com.dortavan.eid.aamva.pdf417.model.HeaderInfo

/**
 * Reads the AAMVA DL/ID text of a PDF417 barcode: the header ("@", the three separators, the file type, the
 * issuer number, the versions and the number of subfiles), the subfile designators (type, offset, length) and
 * the DL or ID subfile's elements (three-letter id followed by the value, one per element separator).
 */
class IdentixDecoder(context: Context) {

    /** The document the barcode text holds, null when the text is no AAMVA barcode. */
    fun decode(rawData: String): Document? {
        val header = readHeader(rawData) ?: return null
        val subfile = findSubfile(rawData, header) ?: return null
        val elements = readElements(rawData, subfile, header)
        // Tries the ids in the order given, so with DAC empty and DCT "JOHN" firstName is "JOHN";
        // with none present it is "".
        fun field(vararg ids: String): String = ids.firstNotNullOfOrNull { elements[it]?.value?.takeIf(String::isNotEmpty) } ?: ""

        val citizen = Citizen(
            firstName = field("DAC", "DCT"),
            middleName = field("DAD"),
            lastName = field("DCS", "DAB"),
            dateOfBirth = field("DBB"),
            weight = field("DAW", "DAX", "DCE"),
            height = field("DAU"),
            sex = field("DBC"),
            isOrganDonor = field("DDK") == "1",
            isVeteran = field("DDL") == "1",
            race = field("DCL"),
            eyeColor = field("DAY"),
            hairColor = field("DAZ")
        )
        val address = Address(
            addressFirstLine = field("DAG"),
            addressSecondLine = field("DAH"),
            postalCode = field("DAK").trim(),
            city = field("DAI"),
            state = field("DAJ"),
            country = field("DCG"),
            encodedCountry = field("DCG")
        )
        // DrivingLicense hands its arguments on to Document in this order
        return DrivingLicense(
            citizen,
            address,
            subfile.type,
            field("DDA"),
            field("DCF"),
            field("DCD"),
            field("DCU"),
            field("DBA"),
            field("DBD"),
            header.issuerNo,
            header.aamvaVersionNum,
            field("DCB"),
            header,
            elements,
            field("DCA"),
            field("DAQ")
        )
    }

    /**
     * start is the index just after the two type letters, end the exclusive end of the subfile's
     * elements.
     */
    private class Subfile(val type: String, val start: Int, val end: Int)

    private fun readHeader(data: String): HeaderInfo? {
        /**
         * 19 characters is the shortest header: "@", three separator characters, a five-character
         * file type, six issuer digits, two version digits and two entry-count digits.
         */
        if (data.length < HEADER_FIXED_LENGTH || data[0] != '@') return null
        val fileType = data.substring(4, 9)
        val issuerNo = data.substring(9, 15)
        val aamvaVersion = data.substring(15, 17)
        val version = aamvaVersion.toIntOrNull() ?: return null
        if (issuerNo.any { !it.isDigit() }) return null
        // the 2000 edition has no jurisdiction version number
        val jurisdictionVersion = if (version >= 2) data.substring(17, 19) else ""
        /**
         * From version 02 on, the entry count follows the two-digit jurisdiction version, at index
         * 19, so the header is 21 characters long; for 00 and 01 it is 19.
         */
        val entriesStart = if (version >= 2) 19 else 17
        /**
         * Needed because the fixed-length check above doesn't cover the two extra characters of a
         * version 2 or later header.
         */
        if (data.length < entriesStart + 2) return null
        val entries = data.substring(entriesStart, entriesStart + 2).toIntOrNull() ?: return null
        /**
         * The separators are taken by position: index 1 is the element separator and index 3 the
         * segment terminator, which readElements and findSubfile split on.
         */
        return HeaderInfo(
            complianceIndicator = data.substring(0, 1),
            recordSeparator = data.substring(2, 3),
            segmentTerminator = data.substring(3, 4),
            elementSeparator = data.substring(1, 2),
            fileType = fileType,
            issuerNo = issuerNo,
            aamvaVersionNum = aamvaVersion,
            jurisdictionVersionNum = jurisdictionVersion,
            numEntries = entries,
            headerLength = entriesStart + 2
        )
    }

    private fun findSubfile(data: String, header: HeaderInfo): Subfile? {
        // Each designator is 10 characters (two-letter type, four-digit offset, four-digit
        // length), so after a 21-character header the second starts at 31. Designators cut off by
        // the end of the text are dropped, and an unparsable number becomes null.
        val designators = (0 until header.numEntries).mapNotNull { i ->
            val at = header.headerLength + i * DESIGNATOR_LENGTH
            if (at + DESIGNATOR_LENGTH > data.length) return@mapNotNull null
            Triple(data.substring(at, at + 2), data.substring(at + 2, at + 6).toIntOrNull(), data.substring(at + 6, at + 10).toIntOrNull())
        }
        // A DL designator wins over an ID one wherever it stands in the list.
        val designator = designators.firstOrNull { it.first == "DL" } ?: designators.firstOrNull { it.first == "ID" } ?: return null
        val type = designator.first
        val offset = designator.second
        // offsets written by some issuers are off by a few characters: fall back to looking for the subfile type
        val start = when {
            // The written offset is used only when the type letters are found exactly there.
            // Otherwise the search starts right after the last designator. Either way, the start
            // then moves past the two type letters to the first element.
            offset != null && data.startsWith(type, offset) -> offset
            else -> data.indexOf(type, header.headerLength + header.numEntries * DESIGNATOR_LENGTH).takeIf { it >= 0 } ?: return null
        } + type.length
        // Without a segment terminator the subfile runs to the end of the text.
        val terminator = data.indexOf(header.segmentTerminator, start)
        return Subfile(type, start, if (terminator < 0) data.length else terminator)
    }

    private fun readElements(data: String, subfile: Subfile, header: HeaderInfo): Map<String, DocumentElement> {
        val elements = LinkedHashMap<String, DocumentElement>()
        // offset tracks the index of each element in the whole text. For subfile text
        // "DAQ123\nDCSDOE" split on "\n", DAQ sits at start and DCS at start + 7.
        var offset = subfile.start
        for (line in data.substring(subfile.start, subfile.end).split(header.elementSeparator)) {
            val element = line.trimEnd('\r', '\n')
            // Pieces shorter than an id, such as the empty one after a trailing separator, are
            // skipped but still counted in offset.
            if (element.length >= 3) {
                // A later element with the same id replaces the earlier value and keeps the
                // earlier one's place in the map's order.
                elements[element.substring(0, 3)] = DocumentElement(element.substring(3).trim(), "", offset)
            }
            offset += line.length + header.elementSeparator.length
        }
        return elements
    }

    private companion object {
        const val HEADER_FIXED_LENGTH = 19
        const val DESIGNATOR_LENGTH = 10
    }
}
