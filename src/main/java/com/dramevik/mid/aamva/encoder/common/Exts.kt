package com.dramevik.mid.aamva.encoder.common

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import guard.CharCodec
import guard.CodePointReader
import guard.KeyTable
import guard.KeyedDecoder
import guard.PairDecoder
import guard.PrimarySeed
import guard.RotationSeed
import guard.SecondarySeed
import guard.ShiftDecoder
import guard.ShortKeyDecoder
import guard.TertiarySeed

object Exts {

    const val CM_TO_IN = 2.54f

    const val EMPTY_STRING = ""
    @JvmField
    val US_DATE_FORMAT_SIMPLE: String = ShortKeyDecoder.decode("", (PrimarySeed.value() xor 0xffff9ae9.toInt()).toShort())
    @JvmField
    val US_DATE_FORMAT: String = PairDecoder.decode("", (SecondarySeed.value().let { (2828.inv() and it) or (it.inv() and 0xb0c) }).toShort(), (SecondarySeed.value().let { (it or 0x8d7) and (it.inv() or 2263.inv()) }).toShort())
    @JvmField
    val SI_CENTIMETER: String = KeyedDecoder.decodeOneKey("", (TertiarySeed.value().let { (10064.inv() and it) or (it.inv() and 0x2750) }).toShort())
    @JvmField
    val ISO8601_DATE_FORMAT: String = run {
        val seed = SecondarySeed.value()
        val key = ((seed or 0x4643) and (seed.inv() or 17987.inv())).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        // Decodes the literal character by character against the key table
        while (reader.hasNext()) {
            val point = reader.next()
            val codec = CharCodec.of(point)
            val code = codec.toCode(point)
            val table = KeyTable.keys
            val tableKey = table[index % table.size]
            var sum = key + key
            var carry = index
            while (carry != 0) {
                val partial = sum xor carry
                carry = (sum and carry) shl 1
                sum = partial
            }
            val mask = tableKey.toInt() xor sum
            codes[index] = codec.fromCode((mask and code) + (mask or code))
            index++
        }
        String(codes, 0, index)
    }
    @JvmField
    val DATE_DETECTOR: String = ShiftDecoder.decode("\r", (RotationSeed.value() xor 0x13ed).toShort(), (RotationSeed.value().let { (25762.inv() and it) or (it.inv() and 0x64a2) }).toShort())

}

// Attribute keys of the holder's data that the getters below read without being told (mDL data element names)
private const val HEIGHT_KEY = "height"
private const val WEIGHT_KEY = "weight"
private const val POUNDS_PER_KILOGRAM = 2.20462262

/** The value stored under [key], empty when there is none. */
fun Map<String, String?>.getStringVal(key: String): String = this[key].orEmpty()

/** Whether the value stored under [key] reads as true. */
fun Map<String, String?>.getBooleanVal(key: String): Boolean = getStringVal(key).trim().toBoolean()

/**
 * The date stored under [key] (an ISO 8601 date) as an AAMVA date (MMDDCCYY), [yearsToAdd] years later;
 * empty when there is no date or it can't be read.
 */
fun Map<String, String?>.getAamvaDateString(key: String, yearsToAdd: Int = 0): String {
    val value = getStringVal(key).trim()
    if (value.isEmpty()) return ""
    return try {
        val date = SimpleDateFormat(Exts.ISO8601_DATE_FORMAT, Locale.US).parse(value) ?: return ""
        val calendar = Calendar.getInstance().apply {
            time = date
            add(Calendar.YEAR, yearsToAdd)
        }
        SimpleDateFormat(Exts.US_DATE_FORMAT_SIMPLE, Locale.US).format(calendar.time)
    } catch (e: ParseException) {
        ""
    } catch (e: IllegalArgumentException) {
        ""
    }
}

/** The codes stored under [key], split at [separator] and joined by [joiner]. */
fun Map<String, String?>.getFormattedCodes(key: String, separator: String, joiner: String): String =
    getStringVal(key).split(separator).map { it.trim() }.filter { it.isNotEmpty() }.joinToString(joiner)

/** The holder's height in inches; a height given in centimetres is converted. */
fun Map<String, String?>.getTotalInches(): Double {
    val value = getStringVal(HEIGHT_KEY).trim()
    val number = value.takeWhile { it.isDigit() || it == '.' }.toDoubleOrNull() ?: return 0.0
    return if (value.contains(Exts.SI_CENTIMETER, true)) number / Exts.CM_TO_IN else number
}

/** The holder's weight in pounds (stored in kilograms). */
fun Map<String, String?>.getWeightInLbs(): Double =
    (getStringVal(WEIGHT_KEY).trim().takeWhile { it.isDigit() || it == '.' }.toDoubleOrNull() ?: 0.0) * POUNDS_PER_KILOGRAM

/** The value trimmed and cut to [maxLength] characters, NONE when it is blank. */
fun String.getTrimmedOrNone(maxLength: Int): String = trim().let { if (it.isEmpty()) "NONE" else it.take(maxLength) }

/** The value padded with spaces on the right to [length] characters. */
fun String.padWithSpaces(length: Int): String = padEnd(length, ' ')

/** AAMVA truncation code of a name: T when it is longer than [maxLength] characters, N otherwise. */
fun String.getTruncationFlag(maxLength: Int): String = if (trim().length > maxLength) "T" else "N"
