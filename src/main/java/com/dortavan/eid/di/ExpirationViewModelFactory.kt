/*
 * Builds an ExpirationViewModel from one caller-supplied value, dependencies looked up in the Koin
 * scope and a cache taken from CacheModule, then passes them to its constructor in a fixed
 * positional order.
 */
package com.dortavan.eid.di

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.common.events.EventBusHelper
import com.dramevik.mobileid.common.sdk.Navigator
import com.dramevik.mobileid.core.cache.CacheModule
import com.dramevik.mobileid.main.ui.remoterenewal.ExpirationViewModel
import com.dortavan.eid.issuance.IssuanceStorage
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition for [ExpirationViewModel]; the [Navigator] is passed as
 * the first definition parameter.
 */
internal object ExpirationViewModelFactory {

    operator fun invoke(scope: Scope, parameters: DefinitionParameters): ExpirationViewModel {
        // Index 0 must hold the Navigator, and Koin throws during resolution if the caller passed
        // no parameters.
        val navigator: Navigator = parameters.elementAt<Navigator>(0, Navigator::class)
        val eventBusHelper: EventBusHelper = scope.get<EventBusHelper>(EventBusHelper::class)
        val cache: Cache = CacheModule.sharedPrefs(scope)
        val coreOverrides: IssuanceStorage = scope.get<IssuanceStorage>(IssuanceStorage::class)
        // The IssuanceStorage goes in last, after the cache.
        return ExpirationViewModel(eventBusHelper, navigator, cache, coreOverrides)
    }
}
