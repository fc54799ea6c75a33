/*
 * Base contract for tag handlers: a key test, a shared lookup of a key's raw value in the tag map,
 * and a transform that may throw ParseException.
 */
package com.dramevik.mobileid.documentrenderer.handlers

import java.text.ParseException
import app.reflect.GeneratedMarker

@GeneratedMarker
abstract class TagsHandler {

    abstract fun canHandle(key: String): Boolean

    /**
     * An absent key yields the empty string, never null.
     */
    fun getTaggedData(key: String, tags: Map<String, String>): String {
        return tags[key] ?: ""
    }

    @Throws(ParseException::class)
    abstract fun handle(key: String, text: String, tags: Map<String, String>): String
}
