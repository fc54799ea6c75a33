/*
 * Retrofit interface for the subscription service's challenge and authenticate calls, both keyed
 * by the Session-Id header and returning the response body as a String.
 */
package com.dortavan.eid.registration.subscription.api

import com.dortavan.eid.registration.subscription.model.AuthenticateRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Both methods return Response, so callers must check the HTTP status themselves because non-2xx
 * codes do not throw.
 */
interface AccessControlApi {
    /**
     * @param sessionId Session Id
     * @return [String]
     */
    @POST("subscriptionService/v1/challenge")
    suspend fun submitChallenge(
        @Header("Session-Id") sessionId: String
    ): Response<String>
    /**
     * @param sessionId Session Id
     * @param authenticateRequest
     * @return [String]
     */
    @POST("subscriptionService/v1/authenticate")
    suspend fun submitAuthenticate(
        @Header("Session-Id") sessionId: String,
        @Body authenticateRequest: AuthenticateRequest?
    ): Response<String>
}
