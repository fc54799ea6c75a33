package com.dramevik.mobileid.documentrenderer.handlers

/**
 * Keys of the document's texts name their handler as a prefix: "<handler>:<attribute>"; the handler
 * shapes the attribute's value with the element's text as parameter.
 */
internal fun String.hasHandlerPrefix(prefix: String): Boolean = startsWith("$prefix:")

internal fun String.attributeName(): String = substringAfter(':')

/** "a=b|c=d" as a map. */
internal fun String.toMapping(): Map<String, String> = split('|')
    .mapNotNull { entry -> entry.split('=', limit = 2).takeIf { it.size == 2 }?.let { it[0].trim() to it[1].trim() } }
    .toMap()
