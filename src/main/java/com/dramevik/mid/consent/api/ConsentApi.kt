package com.dramevik.mid.consent.api

import com.dramevik.mid.consent.model.ApproveConsentBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The consent service: takes the user's answer to a consent request.
 */
interface ConsentApi {
    @POST("consents/users/{userId}")
    suspend fun post(@Path("userId") userId: String, @Body body: ApproveConsentBody): Response<Unit>
}
