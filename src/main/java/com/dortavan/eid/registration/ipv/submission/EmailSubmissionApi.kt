package com.dortavan.eid.registration.ipv.submission

import app.reflect.GeneratedMarker
import com.dortavan.eid.registration.ipv.model.TransactionStatus
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

@GeneratedMarker
interface EmailSubmissionApi {
    /**
     * Submits email IPV.
     *
     * @param transactionId The transaction id unique identifier.
     * @param authorization The authorization header value.
     * @param request The email submission data.
     * @return The transaction status.
     */
    @JvmSuppressWildcards
    @POST("transactions/{transactionId}/email-channel")
    fun submitEmail(
        @Path("transactionId") transactionId: String,
        @Header("Authorization") authorization: String,
        @Body request: Map<String, String>
    ): Call<TransactionStatus>
}
