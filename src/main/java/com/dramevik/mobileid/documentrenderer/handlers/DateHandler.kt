/*
 * Reads an attribute's date by trying fixed input patterns in turn and writes it in the pattern
 * from the element's text; EmbeddedDateHandler reuses parse and format.
 */
package com.dramevik.mobileid.documentrenderer.handlers

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** "date:<attribute>": the attribute's date in the pattern the text gives (MM/dd/yyyy by default). */
object DateHandler : TagsHandler() {

    private const val PREFIX = "date"
    private const val DEFAULT_PATTERN = "MM/dd/yyyy"
    /**
     * Tried in this order, and the first that parses wins: "19850412" fails yyyy-MM-dd and parses
     * as yyyyMMdd.
     */
    private val INPUT_PATTERNS = listOf("yyyy-MM-dd", "yyyyMMdd", "MMddyyyy")

    override fun canHandle(key: String) = key.hasHandlerPrefix(PREFIX)

    @Throws(ParseException::class)
    override fun handle(key: String, text: String, tags: Map<String, String>): String =
        format(parse(getTaggedData(key.attributeName(), tags)), text.ifEmpty { DEFAULT_PATTERN })

    @Throws(ParseException::class)
    fun parse(value: String): Date {
        for (pattern in INPUT_PATTERNS) {
            // Strict parsing rejects impossible dates such as month 13 instead of rolling them
            // over.
            val format = SimpleDateFormat(pattern, Locale.US).apply { isLenient = false }
            try {
                // parse(String) throws on failure rather than returning null, so the assertion
                // does not fire.
                return format.parse(value.trim())!!
            } catch (e: ParseException) {
                continue
            }
        }
        // No pattern matched: the raw value becomes the exception message, with error offset 0.
        throw ParseException(value, 0)
    }

    /**
     * Locale.US gives English month names for patterns such as MMM.
     */
    fun format(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.US).format(date)
}
