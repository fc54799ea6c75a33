/*
 * Assembles the subscription DataProvider for Koin by resolving shared dependencies from the scope
 * and wiring them into six services, plus the session id service, storage, JSON and settings. A
 * SubscriptionProvider and a SessionIdService feed most of those services. The challenge service
 * built from them goes only to the authenticate service. Untyped get() calls take their type from
 * the constructor parameter they fill.
 */
package com.dortavan.eid.di

import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.core.cache.CacheModule
import com.dortavan.eid.issuance.IssuanceStorage
import com.dortavan.eid.registration.subscription.DataProvider
import com.dortavan.eid.registration.subscription.DefaultAddonsService
import com.dortavan.eid.registration.subscription.DefaultCheckoutService
import com.dortavan.eid.registration.subscription.DefaultHostedPageService
import com.dortavan.eid.registration.subscription.DefaultPlanService
import com.dortavan.eid.registration.subscription.SessionIdService
import com.dortavan.eid.registration.subscription.SubscriptionAttributesFilterProviderProvider
import com.dortavan.eid.registration.subscription.SubscriptionAuthenticateService
import com.dortavan.eid.registration.subscription.SubscriptionChallengeService
import com.dortavan.eid.registration.subscription.SubscriptionDataProvider
import com.dortavan.eid.registration.subscription.SubscriptionProvider
import com.dortavan.eid.registration.subscription.model.DefaultManagementService
import com.dortavan.eid.registration.ui.subscriptions.model.StaticTypeSubscriptionModelProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Each get call resolves through the scope, so whether the services share one SubscriptionProvider
 * or SessionIdService instance depends on how those types are registered, not on this lambda. The
 * two SubscriptionAttributesFilterProviderProvider objects, by contrast, are always separate
 * instances built here, one for authentication and one for checkout. CacheModule.sharedPrefs(this)
 * is called twice, once for the authenticate service and once for storage.
 */
val DataProviderDefinition: Scope.(DefinitionParameters) -> DataProvider = { _ ->
        val dataProvider = get<SubscriptionProvider>()
        val sessionIdService = get<SessionIdService>()
        val challengeService = SubscriptionChallengeService(dataProvider, sessionIdService)
        SubscriptionDataProvider(
            authenticateService = SubscriptionAuthenticateService(
                challengeService,
                get<SubscriptionProvider>(),
                SubscriptionAttributesFilterProviderProvider(get<IssuanceStorage>()),
                CacheModule.sharedPrefs(this),
                get<SessionIdService>()
            ),
            planService = DefaultPlanService(
                get<SubscriptionProvider>(),
                get<SessionIdService>(),
                StaticTypeSubscriptionModelProvider(get<ResourcesProvider>())
            ),
            addonsService = DefaultAddonsService(get(), get()),
            checkoutService = DefaultCheckoutService(
                get<SubscriptionProvider>(),
                SubscriptionAttributesFilterProviderProvider(get<IssuanceStorage>()),
                get<SessionIdService>()
            ),
            hostedPageService = DefaultHostedPageService(
                get<SubscriptionProvider>(),
                get()
            ),
            managementService = DefaultManagementService(get<SubscriptionProvider>(), get()),
            eSessionIdService = get<SessionIdService>(),
            storage = CacheModule.sharedPrefs(this), json = get(), settings = get()
        )
    }
