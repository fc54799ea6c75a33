/*
 * Fetches a hosted checkout page by its id, within the current session.
 */
package com.dortavan.eid.registration.subscription

import com.dramevik.mobileid.common.models.Result
import com.dortavan.eid.registration.subscription.model.Checkout

/** The current state of a hosted checkout page. */
class DefaultHostedPageService(
    private val provider: SubscriptionProvider,
    private val sessionIdService: SessionIdService,
) {
    /**
     * Returns the server's checkout as is; an unsuccessful or empty reply gives a failure with its
     * HTTP code.
     */
    suspend fun getCheckout(id: String): Result<Checkout> =
        provider.hostedPageApi.getCheckout(id, sessionIdService.sessionId()).toResult { it }
}
