package com.dramevik.mobileid.cache

import com.dramevik.android.commons.cache.Cache

/**
 * Copies the data of the legacy storages into the current ones: the values of the legacy encrypted
 * cache ([MigrationKeys.ENCRYPTED_CACHE_KEYS]) into the shared preferences, and the legacy files
 * ([MigrationKeys.SHARED_PREFS_KEYS]) into the files cache.
 */
class Migration(
    private val sharedPrefs: Cache,
    private val files: Cache,
    private val legacyEncryptedCache: Cache,
    private val legacyFiles: Cache
) {

    fun migrateData() {
        copy(legacyEncryptedCache, sharedPrefs, MigrationKeys.ENCRYPTED_CACHE_KEYS)
        copy(legacyFiles, files, MigrationKeys.SHARED_PREFS_KEYS)
    }

    private fun copy(from: Cache, to: Cache, keys: List<String>) {
        keys.forEach { key -> from[key]?.let { to[key] = it } }
    }
}
