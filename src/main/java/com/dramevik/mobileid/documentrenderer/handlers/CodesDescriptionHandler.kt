package com.dramevik.mobileid.documentrenderer.handlers

/**
 * "codes:<attribute>": each code of the attribute (restrictions, endorsements...) with the
 * description the text gives it ("code=description|..."), one a line.
 */
object CodesDescriptionHandler : TagsHandler() {

    private const val PREFIX = "codes"
    private val SEPARATORS = Regex("[^A-Za-z0-9]+")

    override fun canHandle(key: String) = key.hasHandlerPrefix(PREFIX)

    override fun handle(key: String, text: String, tags: Map<String, String>): String {
        val descriptions = text.toMapping()
        return getTaggedData(key.attributeName(), tags)
            .split(SEPARATORS)
            .filter { it.isNotEmpty() }
            .joinToString("\n") { code -> descriptions[code]?.let { "$code - $it" } ?: code }
    }
}
