/*
 * Retrofit declarations for the transaction endpoints; each call takes the Authorization header
 * value explicitly and returns a Call that has not been executed yet.
 */
package com.dortavan.eid.registration.ipv.transaction

import com.dortavan.eid.registration.ipv.model.TransactionResponse
import com.dortavan.eid.registration.ipv.model.TransactionStatus
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface TransactionApi {
    /**
     * encoded = true inserts the suffix without percent-encoding, so "abc/phone-channel" yields
     * the path transactions/abc/phone-channel. This method and the next share the endpoint and
     * differ only in the response type that is parsed.
     */
    @POST("transactions/{submissionUrlSuffix}")
    fun submitDataTransactionResponse(
        @Path(value = "submissionUrlSuffix", encoded = true) submissionUrlSuffix: String,
        @Header("Authorization") token: String,
        @Body body: Map<String, String>
    ): Call<TransactionResponse>

    @POST("transactions/{submissionUrlSuffix}")
    fun submitDataTransactionStatus(
        @Path(value = "submissionUrlSuffix", encoded = true) submissionUrlSuffix: String,
        @Header("Authorization") token: String,
        @Body body: Map<String, String>
    ): Call<TransactionStatus>

    @GET("transactions/{transactionId}/")
    fun getTransaction(
        @Header("Authorization") accessToken: String,
        @Path("transactionId") transactionId: String
    ): Call<TransactionResponse>
}
