package com.dortavan.eid.registration.subscription.api

import com.dortavan.eid.registration.subscription.model.Checkout
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface HostedPageApi {
    /**
     * @param id Hosted Page Id
     * @param sessionId Session Id
     * @return [Checkout]
     */
    @GET("subscriptionService/v1/hostedPage/{id}")
    suspend fun getCheckout(
        @Path("id", encoded = true) id: String,
        @Header("Session-Id") sessionId: String
    ): Response<Checkout>
}
