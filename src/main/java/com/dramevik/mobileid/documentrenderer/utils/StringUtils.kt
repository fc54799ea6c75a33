package com.dramevik.mobileid.documentrenderer.utils

/** This text without any occurrence of [part]. */
fun String.remove(part: String): String = replace(part, "")
