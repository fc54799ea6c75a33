/*
 * Retrofit interface that creates a new checkout for a session, sending an optional request body
 * and returning a Checkout.
 */
package com.dortavan.eid.registration.subscription.api

import com.dortavan.eid.registration.subscription.model.Checkout
import com.dortavan.eid.registration.subscription.model.CheckoutRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The leading slash makes Retrofit resolve this path from the host root, not relative to the base
 * URL's path.
 */
interface CheckoutApi {
    /**
     * @param sessionId Session Id
     * @param checkoutRequest
     * @return [Checkout]
     */
    @POST("/subscriptionService/v1/createNewCheckout")
    suspend fun submitSubscription(
        @Header("Session-Id") sessionId: String,
        @Body checkoutRequest: CheckoutRequest?
    ): Response<Checkout>
}
