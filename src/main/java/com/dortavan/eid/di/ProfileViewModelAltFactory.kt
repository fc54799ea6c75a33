/*
 * Builds the main-module profile view model from six values: five resolved by type from the Koin
 * scope and a cache from CacheModule.sharedPrefs. Unlike the eID variant, it reads no definition
 * parameters, so it can be resolved without the caller passing anything.
 */
package com.dortavan.eid.di

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.common.events.EventBusHelper
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.core.cache.CacheModule
import com.dramevik.mobileid.main.ui.profile.ProfileViewModel
import com.dramevik.mobileid.privacy.configuration.data.PrivacyContextTypeCached
import com.dramevik.mobileid.privacy.configuration.provider.PrivacyProvider
import com.dortavan.eid.issuance.IssuanceStorage
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition for the main-module [ProfileViewModel], built entirely
 * from scope dependencies.
 */
internal object ProfileViewModelAltFactory {

    /**
     * Each scope.get throws if its type has no definition.
     */
    operator fun invoke(scope: Scope, parameters: DefinitionParameters): ProfileViewModel {
        val resourcesProvider: ResourcesProvider =
            scope.get<ResourcesProvider>(ResourcesProvider::class)
        // The cache comes from CacheModule rather than a scope lookup, the same source the other
        // factories here use.
        val cache: Cache =
            CacheModule.sharedPrefs(scope)
        val eventBusHelper: EventBusHelper =
            scope.get<EventBusHelper>(EventBusHelper::class)
        val issuanceStorage: IssuanceStorage =
            scope.get<IssuanceStorage>(IssuanceStorage::class)
        val privacyProvider: PrivacyProvider =
            scope.get<PrivacyProvider>(PrivacyProvider::class)
        val privacyContextTypeCached: PrivacyContextTypeCached =
            scope.get<PrivacyContextTypeCached>(PrivacyContextTypeCached::class)
        // Arguments are positional and must follow the constructor's order.
        return ProfileViewModel(
            resourcesProvider,
            cache,
            eventBusHelper,
            issuanceStorage,
            privacyProvider,
            privacyContextTypeCached
        )
    }
}
