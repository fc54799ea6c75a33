/*
 * Builds a DocumentMenuViewModel from an EventBusHelper, an IssuanceStorage and a
 * shared-preferences cache, all taken from the given Koin scope. The object has the shape of a
 * Koin definition function, and it never reads the definition parameters it receives.
 */
package com.dortavan.eid.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DocumentMenuViewModelFactory : Function2<Scope, DefinitionParameters, com.dramevik.mobileid.main.ui.DocumentMenuViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): com.dramevik.mobileid.main.ui.DocumentMenuViewModel {
        val helper = scope.get<com.dramevik.mobileid.common.events.EventBusHelper>(qualifier = null, parameters = null)
        val storage = scope.get<com.dortavan.eid.issuance.IssuanceStorage>(qualifier = null, parameters = null)
        // The cache comes from CacheModule.sharedPrefs on the same scope rather than from a direct
        // get.
        val cache = com.dramevik.mobileid.core.cache.CacheModule.sharedPrefs(scope)
        return com.dramevik.mobileid.main.ui.DocumentMenuViewModel(
            helper,
            storage,
            cache,
        )
    }
}
