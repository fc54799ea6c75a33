/*
 * Builds the eID profile view model from one caller-supplied ExpirationViewModel plus seven
 * dependencies: six resolved from the Koin scope and a cache from CacheModule.sharedPrefs. The
 * parameter is read before any scope lookup, so a missing parameter fails before the other
 * dependencies are resolved. All eight values go to the constructor positionally.
 */
package com.dortavan.eid.di

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.common.configuration.ConfigurationProvider
import com.dramevik.mobileid.common.encryption.iso.IsoEncryption
import com.dramevik.mobileid.common.events.EventBusHelper
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.core.cache.CacheModule
import com.dramevik.mobileid.main.ui.remoterenewal.ExpirationViewModel
import com.dramevik.mobileid.privacy.configuration.data.PrivacyContextTypeCached
import com.dortavan.eid.issuance.IssuanceStorage
import com.dortavan.eid.ui.profile.ProfileViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition for the eID [ProfileViewModel]; the [ExpirationViewModel]
 * is passed as the first definition parameter.
 */
internal object ProfileViewModelFactory {

    operator fun invoke(scope: Scope, parameters: DefinitionParameters): ProfileViewModel {
        // Index 0 must hold the ExpirationViewModel, and Koin throws if the caller passed no
        // parameters, so it has to be supplied whenever this definition is resolved.
        val artifact: ExpirationViewModel = parameters.elementAt<ExpirationViewModel>(0, ExpirationViewModel::class)
        val eventBusHelper: EventBusHelper = scope.get<EventBusHelper>(EventBusHelper::class)
        val issuanceStorage: IssuanceStorage = scope.get<IssuanceStorage>(IssuanceStorage::class)
        val isoEncryption: IsoEncryption = scope.get<IsoEncryption>(IsoEncryption::class)
        val cache: Cache = CacheModule.sharedPrefs(scope)
        val resourcesProvider: ResourcesProvider = scope.get<ResourcesProvider>(ResourcesProvider::class)
        val configurationProvider: ConfigurationProvider = scope.get<ConfigurationProvider>(ConfigurationProvider::class)
        val privacyContextTypeCached: PrivacyContextTypeCached = scope.get<PrivacyContextTypeCached>(PrivacyContextTypeCached::class)

        // The parameter value goes last, after privacyContextTypeCached, even though it is read
        // first; this order must track the constructor's.
        return ProfileViewModel(
            eventBusHelper,
            issuanceStorage,
            isoEncryption,
            cache,
            resourcesProvider,
            configurationProvider,
            privacyContextTypeCached,
            artifact
        )
    }
}
