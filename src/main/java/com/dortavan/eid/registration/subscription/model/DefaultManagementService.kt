package com.dortavan.eid.registration.subscription.model

import com.dortavan.eid.registration.subscription.SessionIdService
import com.dortavan.eid.registration.subscription.SubscriptionProvider

/** Ends the session with the subscription server, so that an order starts over in a new one. */
class DefaultManagementService(
    @Suppress("UNUSED_PARAMETER") provider: SubscriptionProvider,
    private val sessionIdService: SessionIdService,
) {
    fun endSession() {
        sessionIdService.clear()
    }
}
