package com.dortavan.eid.registration

import com.dramevik.android.commons.cache.Cache

/** The id of the IPV transaction of the registration, kept in [cache]. */
class TransactionId(private val cache: Cache) {

    val value: String? get() = cache[KEY]

    val isCached: Boolean get() = KEY in cache

    fun set(id: String) {
        cache[KEY] = id
    }

    fun clearCache() {
        cache.remove(KEY)
    }

    private companion object {
        const val KEY = "ipv_transaction_id"
    }
}
