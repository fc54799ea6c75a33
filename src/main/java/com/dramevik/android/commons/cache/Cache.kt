/*
 * Contract of string caches, written so callers can use Kotlin's in, [] and []= operators.
 */
package com.dramevik.android.commons.cache

/**
 * A key/value store of strings.
 */
interface Cache {

    operator fun contains(key: String): Boolean

    operator fun get(key: String): String?

    fun remove(key: String)

    fun removeAll()

    operator fun set(key: String, value: String)
}
