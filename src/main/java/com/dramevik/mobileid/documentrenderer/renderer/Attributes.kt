@file:JvmName("AttributesKt")

package com.dramevik.mobileid.documentrenderer.renderer

/** The attribute's value, or an empty text. */
fun Map<String, String>?.getStringVal(key: String): String = this?.get(key).orEmpty()

/** The attribute's value as a whole number, 0 when it is missing or no number. */
fun Map<String, String>?.getIntVal(key: String): Int = getStringVal(key).trim().toIntOrNull() ?: 0
