package com.dortavan.eid.issuance.api

import com.dortavan.eid.di.common.ApiProviderFactory
import com.google.gson.annotations.SerializedName
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** Makes the HTTP client of the issuance endpoints (the app's environment URL, headers and certificates). */
class IssuanceProvider(private val apiProviderFactory: ApiProviderFactory) {

    val apiProvider by lazy { apiProviderFactory.create() }

    val credentials: Credentials by lazy { apiProvider.createService(Credentials::class.java) }

    /** The issuance back end's credentials: issued for a finished registration, fetched again once updated. */
    interface Credentials {
        @POST("issuance/credentials")
        suspend fun issue(@Body request: Map<String, String>): Issued

        @GET("issuance/credentials/{id}")
        suspend fun get(@Path("id") id: String, @Query("userId") userId: String): Issued
    }

    /** An issued credential, encrypted for the app as IssuanceEncryption reads it. */
    class Issued(@SerializedName("cipher") val cipher: String)
}
