package com.dortavan.eid.registration.ipv.submission

import com.dortavan.eid.registration.ipv.model.TransactionStatus
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Submits a phone number to the phone channel of an IPV transaction.
 */
interface PhoneSubmissionApi {
    @POST("transactions/{transactionId}/phone-channel")
    fun submitPhone(
        @Path("transactionId") transactionId: String,
        @Header("Authorization") token: String,
        @Body body: Map<String, String>
    ): Call<TransactionStatus>
}
