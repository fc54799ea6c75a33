package com.dramevik.mobileid.documentrenderer.handlers

/**
 * "microscript:<attribute>": the attribute's value in capitals, without spaces, repeated to the
 * length of the text (the line of micro print the card carries as a security feature).
 */
object MicroScriptHandler : TagsHandler() {

    private const val PREFIX = "microscript"

    override fun canHandle(key: String) = key.hasHandlerPrefix(PREFIX)

    override fun handle(key: String, text: String, tags: Map<String, String>): String {
        val value = getTaggedData(key.attributeName(), tags).uppercase().filterNot { it.isWhitespace() }
        if (value.isEmpty()) return ""
        val length = text.length.coerceAtLeast(value.length)
        return value.repeat(length / value.length + 1).take(length)
    }
}
