package com.dramevik.android.commons.cache

import java.util.concurrent.ConcurrentHashMap

/**
 * A [Cache] held in memory only; its content is lost with the process.
 */
class InMemoryCache : Cache {

    private val values = ConcurrentHashMap<String, String>()

    override fun contains(key: String): Boolean = values.containsKey(key)

    override fun get(key: String): String? = values[key]

    override fun remove(key: String) {
        values.remove(key)
    }

    override fun removeAll() {
        values.clear()
    }

    override fun set(key: String, value: String) {
        values[key] = value
    }
}
