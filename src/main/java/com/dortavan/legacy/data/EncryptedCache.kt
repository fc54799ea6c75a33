package com.dortavan.legacy.data

import android.content.Context
import com.dramevik.android.commons.cache.Cache
import com.dortavan.eid.crypto.OnDeviceEncryptionMarshmallowKeys
import com.dortavan.eid.crypto.OnDeviceEncryptionMarshmallowValues

/**
 * The legacy app's encrypted cache, read once by the migration and then wiped. Keys are encrypted with
 * the fixed-IV key cipher (so a key always maps to the same entry), values with the value cipher and a
 * fresh IV kept beside them, both in [DataStorage].
 */
class EncryptedCache(context: Context) : Cache {

    private val storage = DataStorage.getInstance(context)
    private val keys = OnDeviceEncryptionMarshmallowKeys.getInstance(context.applicationContext, false)
    private val values = OnDeviceEncryptionMarshmallowValues.getInstance(context.applicationContext, false)

    private fun entryOf(key: String): String = DataStorage.encode(keys.encrypt(key))

    override operator fun contains(key: String): Boolean = storage.containsKey(entryOf(key))

    override operator fun get(key: String): String? {
        val stored = storage.getString(entryOf(key)) ?: return null
        val parts = stored.split(SEPARATOR, limit = 2)
        if (parts.size != 2) return null
        return values.decrypt(DataStorage.decode(parts[1]), DataStorage.decode(parts[0]))
    }

    override operator fun set(key: String, value: String) {
        val encrypted = values.encrypt(value)
        storage.putString(
            entryOf(key),
            DataStorage.encode(encrypted.iv) + SEPARATOR + DataStorage.encode(encrypted.ciphertext)
        )
    }

    override fun remove(key: String) {
        storage.removeValue(entryOf(key))
    }

    override fun removeAll() {
        storage.clear()
    }

    private companion object {
        const val SEPARATOR = ":"
    }
}
