package com.dramevik.mobileid.documentrenderer.handlers

import java.text.NumberFormat
import java.util.Locale

/** "fee:<attribute>": the attribute's amount as US dollars; the text is shown when there is no amount. */
object FeeHandler : TagsHandler() {

    private const val PREFIX = "fee"

    override fun canHandle(key: String) = key.hasHandlerPrefix(PREFIX)

    override fun handle(key: String, text: String, tags: Map<String, String>): String =
        getTaggedData(key.attributeName(), tags).trim().toBigDecimalOrNull()
            ?.let { NumberFormat.getCurrencyInstance(Locale.US).format(it) }
            ?: text
}
