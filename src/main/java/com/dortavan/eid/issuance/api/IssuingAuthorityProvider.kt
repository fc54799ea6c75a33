package com.dortavan.eid.issuance.api

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.encryption.issuingauthority.IssuingAuthorityEncryption
import com.dramevik.mobileid.common.http.ApiProvider
import com.dramevik.mobileid.common.http.Json
import com.google.gson.annotations.SerializedName
import retrofit2.http.GET

/** The issuing authority's side of issuance: the app's HTTP client, settings, preferences and JSON. */
class IssuingAuthorityProvider(
    val cache: Cache,
    val settings: Settings,
    val apiProvider: ApiProvider,
    val json: Json
) {
    private val authority: Authority by lazy { apiProvider.createService(Authority::class.java) }

    /** Fetches the issuing authority's public key and keeps it where [IssuingAuthorityEncryption] reads it. */
    suspend fun keepKey() {
        cache[IssuingAuthorityEncryption.KEY] = authority.key().publicKey
    }

    interface Authority {
        @GET("issuance/authority/key")
        suspend fun key(): Key
    }

    /** A P-256 public key, X.509 in Base64. */
    class Key(@SerializedName("publicKey") val publicKey: String)
}
