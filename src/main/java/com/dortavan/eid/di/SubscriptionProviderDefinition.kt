/*
 * Builds the SubscriptionProvider for Koin. JSON, settings and the event bus come from the scope,
 * and an authorization provider is backed by cached shared preferences. A factory combines them
 * into the API provider.
 */
package com.dortavan.eid.di

import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.events.EventBus
import com.dramevik.mobileid.common.http.Json
import com.dramevik.mobileid.core.cache.CacheModule
import com.dortavan.eid.registration.subscription.SubscriptionApiProviderFactory
import com.dortavan.eid.registration.subscription.SubscriptionAuthorizationProvider
import com.dortavan.eid.registration.subscription.SubscriptionProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Each run of this definition constructs a new factory and authorization provider, then calls
 * create() once and passes the result as apiProvider.
 */
val SubscriptionProviderDefinition: Scope.(DefinitionParameters) -> SubscriptionProvider = { _ ->
        val json = get<Json>()
        val settings = get<Settings>()
        val bus = get<EventBus>()
        SubscriptionProvider(
            apiProvider = SubscriptionApiProviderFactory(
                json,
                settings,
                bus,
                SubscriptionAuthorizationProvider(
                    CacheModule.sharedPrefs(this)
                )
            )
                .create()

        )
    }
