/*
 * Retrofit service that posts a JSON package to "transactions/" followed by a caller-given suffix,
 * with an Authorization header, and reads back the transaction.
 */
package com.dortavan.eid.registration.ipv.submission

import com.dortavan.eid.registration.ipv.model.TransactionResponse
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface FabricPackageSubmissionApi {
    /**
     * With encoded = true the suffix is not escaped, so a suffix such as "id/input" keeps its
     * slash.
     */
    @POST("transactions/{submissionUrlSuffix}")
    fun submitFabricPackage(
        @Path(value = "submissionUrlSuffix", encoded = true) submissionUrlSuffix: String,
        @Header("Authorization") authorization: String,
        @Body fabricPackage: JsonObject
    ): Call<TransactionResponse>
}
