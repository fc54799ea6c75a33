package com.dramevik.mid.unlock.pin

import com.dramevik.android.commons.cache.Cache

/**
 * Keeps the user's PIN as its hash.
 */
class PinCache(private val cache: Cache) {
    /** The hash of the PIN as a [Pin], null before one was set; setting it stores the hash of the given PIN. */
    var pin: Pin?
        get() = cache[PIN_KEY]?.let { Pin(it) }
        set(value) {
            if (value == null) cache.remove(PIN_KEY) else cache[PIN_KEY] = value.hash()
        }

    private companion object {
        const val PIN_KEY = "pin_hash"
    }
}
