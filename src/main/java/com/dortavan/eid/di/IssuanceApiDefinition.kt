/*
 * Builds an IssuanceApi from the IssuanceProvider and IssuingAuthorityProvider registered in the
 * container.
 */
package com.dortavan.eid.di

import com.dortavan.eid.issuance.api.IssuanceApi
import com.dortavan.eid.issuance.api.IssuanceProvider
import com.dortavan.eid.issuance.api.IssuingAuthorityProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object IssuanceApiDefinition : (Scope, DefinitionParameters) -> IssuanceApi {

    override fun invoke(scope: Scope, parameters: DefinitionParameters) = scope.run {
        // Koin's get throws if either type has no definition reachable from this scope.
        IssuanceApi(get<IssuanceProvider>(), get<IssuingAuthorityProvider>())
    }
}
