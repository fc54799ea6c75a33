/*
 * Builds an IssuanceProvider around an ApiProviderFactory made from the registered Json, Settings
 * and EventBus.
 */
package com.dortavan.eid.di

import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.events.EventBus
import com.dramevik.mobileid.common.http.Json
import com.dortavan.eid.di.common.ApiProviderFactory
import com.dortavan.eid.issuance.api.IssuanceProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object IssuanceProviderDefinition : (Scope, DefinitionParameters) -> IssuanceProvider {

    override fun invoke(scope: Scope, parameters: DefinitionParameters) = scope.run {
        // The factory is constructed here rather than resolved, so each run of this definition
        // makes its own factory, which the container does not share.
        val factory = ApiProviderFactory(
            get<Json>(),
            get<Settings>(),
            get<EventBus>()
        )
        IssuanceProvider(factory)
    }
}
