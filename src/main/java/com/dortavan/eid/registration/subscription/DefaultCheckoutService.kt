/*
 * Opens a checkout for the current session and passes the server's checkout through unchanged.
 */
package com.dortavan.eid.registration.subscription

import com.dramevik.mobileid.common.issuance.merkletree.AttributesFilterProvider
import com.dramevik.mobileid.common.models.Result
import com.dortavan.eid.registration.subscription.model.Checkout
import com.dortavan.eid.registration.subscription.model.CheckoutRequest

/** Opens a hosted checkout of a plan and its add-ons, returning to [redirectUrl] when paid. */
class DefaultCheckoutService(
    private val provider: SubscriptionProvider,
    private val filterProvider: AttributesFilterProvider,
    private val sessionIdService: SessionIdService,
) {
    /**
     * The request carries the filtered attributes, the redirect URL, the plan id and the add-on
     * ids. A non-successful reply or an empty body becomes a failure carrying the HTTP code.
     */
    suspend fun checkout(planId: String, addonIds: Array<String>, redirectUrl: String): Result<Checkout> =
        provider.checkoutApi.submitSubscription(
            sessionIdService.sessionId(),
            CheckoutRequest(filterProvider.filter(), redirectUrl, planId, addonIds)
        ).toResult { it }
}
