package com.dramevik.mobileid.realid.database

import android.util.Base64
import com.dramevik.android.commons.cache.Cache
import java.security.SecureRandom

/**
 * The SQLCipher password of the Real ID database: made at random on first use and kept in the given cache.
 */
class DatabasePassword(private val cache: Cache) {

    fun get(): String = cache.get(KEY) ?: create().also { cache.set(KEY, it) }

    fun clear() {
        cache.remove(KEY)
    }

    private fun create(): String {
        val bytes = ByteArray(SIZE)
        SecureRandom().nextBytes(bytes)
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }

    private companion object {
        const val KEY = "real_id_database_password"
        const val SIZE = 32
    }
}
