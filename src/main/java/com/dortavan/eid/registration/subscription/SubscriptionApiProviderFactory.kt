/*
 * Builds the subscription server's ApiProvider through the shared ApiProviderFactory, using the
 * subscription service URL from the settings as its base.
 */
package com.dortavan.eid.registration.subscription

import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.events.EventBus
import com.dramevik.mobileid.common.http.ApiProvider
import com.dramevik.mobileid.common.http.AuthorizationProvider
import com.dramevik.mobileid.common.http.Json
import com.dortavan.eid.di.common.ApiProviderFactory

/** The [ApiProvider] of the subscription server (settings.subscription.subscriptionServiceUrl). */
class SubscriptionApiProviderFactory(
    private val json: Json,
    private val settings: Settings,
    private val eventBus: EventBus,
    private val authorizationProvider: AuthorizationProvider,
) {
    /**
     * A new ApiProviderFactory is made on each call, with the authorization provider given here.
     */
    fun create(): ApiProvider =
        ApiProviderFactory(json, settings, eventBus, authorizationProvider)
            .create(settings.subscription.subscriptionServiceUrl)
}
