/*
 * Builds IssuingAuthorityProvider from a shared-preferences cache and the registered Settings,
 * ApiProvider and Json.
 */
package com.dortavan.eid.di

import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.http.ApiProvider
import com.dramevik.mobileid.common.http.Json
import com.dramevik.mobileid.core.cache.CacheModule
import com.dortavan.eid.issuance.api.IssuingAuthorityProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object IssuingAuthorityProviderDefinition : (Scope, DefinitionParameters) -> IssuingAuthorityProvider {

    override fun invoke(scope: Scope, parameters: DefinitionParameters) = scope.run {
        // IssuanceProviderDefinition builds its own ApiProviderFactory, but this definition uses
        // the ApiProvider registered in the container.
        IssuingAuthorityProvider(
            CacheModule.sharedPrefs(scope),
            get<Settings>(),
            get<ApiProvider>(),
            get<Json>()
        )
    }
}
