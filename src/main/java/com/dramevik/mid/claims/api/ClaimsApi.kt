package com.dramevik.mid.claims.api

import com.dramevik.mid.claims.model.PutClaimsBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT

/**
 * The claims broker: opens a claims request from a scanned QR code and takes the user's answer to one.
 */
interface ClaimsApi {
    @POST("claims")
    suspend fun create(@Body body: Map<String, @JvmSuppressWildcards Any>): Response<Unit>

    @PUT("claims")
    suspend fun put(@Body body: PutClaimsBody): Response<Unit>
}
