package com.dramevik.mobileid.documentrenderer.handlers

/** "enum:<attribute>": the label the text maps the attribute's value to ("value=label|..."), else the value. */
object EnumHandler : TagsHandler() {

    private const val PREFIX = "enum"

    override fun canHandle(key: String) = key.hasHandlerPrefix(PREFIX)

    override fun handle(key: String, text: String, tags: Map<String, String>): String {
        val value = getTaggedData(key.attributeName(), tags)
        return text.toMapping()[value.trim()] ?: value
    }
}
