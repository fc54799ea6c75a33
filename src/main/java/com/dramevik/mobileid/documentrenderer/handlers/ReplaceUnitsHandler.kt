package com.dramevik.mobileid.documentrenderer.handlers

/**
 * "units:<attribute>": a height in inches as feet and inches (5'-10"), any other measure with the
 * unit the text gives ("in" for the height, e.g. "lb" or "cm" otherwise).
 */
object ReplaceUnitsHandler : TagsHandler() {

    private const val PREFIX = "units"
    private const val INCHES = "in"
    private const val INCHES_PER_FOOT = 12

    override fun canHandle(key: String) = key.hasHandlerPrefix(PREFIX)

    override fun handle(key: String, text: String, tags: Map<String, String>): String {
        val value = getTaggedData(key.attributeName(), tags).trim()
        val number = value.toIntOrNull() ?: return value
        return if (text == INCHES) {
            "${number / INCHES_PER_FOOT}'-${number % INCHES_PER_FOOT}\""
        } else {
            "$number $text".trim()
        }
    }
}
