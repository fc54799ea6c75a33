/*
 * Stores a residential and a mailing Address as JSON text in a key-value cache, on the IO
 * dispatcher. Each save serializes its address under a fixed key, and the matching load reads that
 * key back through the shared private parser.
 */
package com.dramevik.mobileid.remoterenewal.repository

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.common.http.Json
import com.dramevik.mobileid.remoterenewal.model.Address
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RemoteRenewalStorage(private val cache: Cache, private val json: Json) {
    // A missing or empty cache entry yields an empty Address
    private suspend fun loadAddress(key: String) = withContext(Dispatchers.IO) {
        // Folding a null entry into the empty string lets one emptiness check cover both absent
        // and blank entries.
        val jsonString = cache.get(key) ?: ""
        if (jsonString.isEmpty()) {
            Address()
        } else {
            // Loads parse with the Gson instance directly while saves use json.serialize, so both
            // must produce and accept the same JSON shape.
            json.gson.fromJson(jsonString, Address::class.java)
        }
    }

    suspend fun loadAddress() = withContext(Dispatchers.IO) { loadAddress(ADDRESS_CACHE_KEY) }

    suspend fun loadMailingAddress() = withContext(Dispatchers.IO) { loadAddress(MAILING_ADDRESS_CACHE_KEY) }

    suspend fun save(address: Address) {
        withContext(Dispatchers.IO) {
            val jsonString = json.serialize(address)
            // Replaces whatever address was stored under this key before.
            cache[ADDRESS_CACHE_KEY] = jsonString
        }
    }

    suspend fun saveMailingAddress(address: Address) {
        withContext(Dispatchers.IO) {
            val jsonString = json.serialize(address)
            cache[MAILING_ADDRESS_CACHE_KEY] = jsonString
        }
    }

    companion object {
        const val MAILING_ADDRESS_CACHE_KEY = ""
        const val ADDRESS_CACHE_KEY = ""
    }
}
