/*
 * Exposes the subscription server's four services, each created from the same ApiProvider the
 * first time it is read and reused after that.
 */
package com.dortavan.eid.registration.subscription

import com.dramevik.mobileid.common.http.ApiProvider
import com.dortavan.eid.registration.subscription.api.AccessControlApi
import com.dortavan.eid.registration.subscription.api.CheckoutApi
import com.dortavan.eid.registration.subscription.api.HostedPageApi
import com.dortavan.eid.registration.subscription.api.PlanApi

/** The services of the subscription server. */
class SubscriptionProvider(apiProvider: ApiProvider) {
    /**
     * lazy uses synchronized initialization by default, so concurrent first reads create one
     * service.
     */
    val accessControlApi: AccessControlApi by lazy { apiProvider.createService(AccessControlApi::class.java) }
    val planApi: PlanApi by lazy { apiProvider.createService(PlanApi::class.java) }
    val checkoutApi: CheckoutApi by lazy { apiProvider.createService(CheckoutApi::class.java) }
    val hostedPageApi: HostedPageApi by lazy { apiProvider.createService(HostedPageApi::class.java) }
}
