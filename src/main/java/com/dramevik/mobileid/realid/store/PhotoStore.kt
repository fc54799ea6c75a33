package com.dramevik.mobileid.realid.store

import android.util.Base64
import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.common.Data

/**
 * The images of the application (document pages, signature), kept Base64-encoded in the encrypted files cache under
 * their file names.
 */
class PhotoStore(private val cache: Cache) {

    fun set(fileName: String, bytes: ByteArray) {
        cache.set(fileName, Base64.encodeToString(bytes, Base64.NO_WRAP))
    }

    fun get(fileName: String): Data? =
        cache.get(fileName)?.takeIf { it.isNotEmpty() }?.let { Data.PlainBytes(Base64.decode(it, Base64.NO_WRAP)) }

    fun contains(fileName: String): Boolean = cache.contains(fileName)

    fun remove(fileName: String) {
        cache.remove(fileName)
    }
}
