/*
 * Resolves a tag key to display text by running it through an ordered chain of handlers. Each
 * handler that accepts the original key transforms the current result. If the chain leaves the key
 * as it was, the raw tag value is returned instead.
 */
package com.dramevik.mobileid.documentrenderer.handlers

import java.text.ParseException
import app.reflect.GeneratedMarker

@GeneratedMarker
object TitleHandler {
    /**
     * Order matters: later handlers receive earlier handlers' output, so moving one changes the
     * final text.
     */
    @JvmField
    val handlers: List<TagsHandler> = listOf(
        TextArrayHandler,
        EnumHandler, DateHandler, EmbeddedDateHandler, CodesDescriptionHandler, CountryCodeHandler, FeeHandler, MicroScriptHandler,
        ReplaceTagsHandler, ReplaceUnitsHandler,
        TaggedDataHandler
    )

    private fun getTaggedData(key: String, tags: Map<String, String>): String {
        return tags[key] ?: ""
    }

    @Throws(ParseException::class)
    fun handle(key: String, text: String, tags: Map<String, String>): String {
        var newKey = key

        // Each matching handler works on the result of the previous one
        for (handler in handlers) {
            // The test uses the original key, not newKey, so a handler's output never decides
            // which later handlers run.
            if (handler.canHandle(key)) {
                newKey = handler.handle(newKey, text, tags)
            }
        }

        // A handler that returns the key itself counts as no change, and the map value is returned
        // instead.
        return if (key == newKey) getTaggedData(key, tags) else newKey
    }
}
