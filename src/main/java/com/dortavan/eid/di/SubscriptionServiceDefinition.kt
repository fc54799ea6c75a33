/*
 * Koin definition that wraps the scope's DataProvider in a DefaultSubscriptionService, so a
 * DataProvider definition must be registered before this service can be resolved.
 */
package com.dortavan.eid.di

import com.dortavan.eid.registration.subscription.DataProvider
import com.dortavan.eid.registration.ui.subscriptions.DefaultSubscriptionService
import com.dortavan.eid.registration.ui.subscriptions.SubscriptionService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val SubscriptionServiceDefinition: Scope.(DefinitionParameters) -> SubscriptionService = { _ ->
        DefaultSubscriptionService(get<DataProvider>())
    }
