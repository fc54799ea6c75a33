/*
 * Builds a CustomMessageInteraction whose only dependency, the request service, is resolved from
 * the Koin scope.
 */
package com.dortavan.eid.di

import com.dramevik.mid.requests.service.Requests
import com.dramevik.mid.requests.ui.active.interaction.CustomMessageInteraction
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CustomMessageInteractionProvider : (Scope, DefinitionParameters) -> com.dramevik.mid.requests.ui.active.interaction.CustomMessageInteraction {
    /**
     * Each call constructs a new instance; whether it is shared depends on how this definition is
     * registered.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CustomMessageInteraction {
        return CustomMessageInteraction(
            (scope.get<Requests>(Requests::class, null, null))
        )
    }
}
