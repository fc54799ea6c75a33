/*
 * Puts an attribute's date, formatted MM/dd/yyyy, into every "{date}" of the element's text,
 * reusing DateHandler's parsing.
 */
package com.dramevik.mobileid.documentrenderer.handlers

import java.text.ParseException

/** "embeddeddate:<attribute>": the text with "{date}" replaced by the attribute's date (MM/dd/yyyy). */
object EmbeddedDateHandler : TagsHandler() {

    private const val PREFIX = "embeddeddate"
    private const val PLACEHOLDER = "{date}"
    private const val PATTERN = "MM/dd/yyyy"

    override fun canHandle(key: String) = key.hasHandlerPrefix(PREFIX)

    /**
     * The date is parsed even when the text has no placeholder, so a bad date still throws
     * ParseException.
     */
    @Throws(ParseException::class)
    override fun handle(key: String, text: String, tags: Map<String, String>): String =
        text.replace(PLACEHOLDER, DateHandler.format(DateHandler.parse(getTaggedData(key.attributeName(), tags)), PATTERN))
}
