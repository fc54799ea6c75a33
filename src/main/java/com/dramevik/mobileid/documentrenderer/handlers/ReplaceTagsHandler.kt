package com.dramevik.mobileid.documentrenderer.handlers

/** "replace:<name>": the text with each "{attribute}" replaced by the attribute's value. */
object ReplaceTagsHandler : TagsHandler() {

    private const val PREFIX = "replace"
    private val TAG = Regex("\\{([^{}]+)\\}")

    override fun canHandle(key: String) = key.hasHandlerPrefix(PREFIX)

    override fun handle(key: String, text: String, tags: Map<String, String>): String =
        TAG.replace(text) { getTaggedData(it.groupValues[1], tags) }
}
