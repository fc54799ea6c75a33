package com.dramevik.mobileid.common.utils

import com.dramevik.android.commons.cache.Cache

/**
 * Counts the attempts of an operation, kept in [cache] under [key].
 */
class CounterAttemptHelper(private val cache: Cache, private val key: String) {

    val counter: Int get() = cache[key]?.toIntOrNull() ?: 0

    fun incrementValue() {
        cache[key] = (counter + 1).toString()
    }

    fun clear() {
        cache.remove(key)
    }
}
