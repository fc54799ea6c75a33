/*
 * Builds a ClaimsInteraction by looking up its four collaborators (the event bus, request service,
 * claims service and claims body provider) in the Koin scope it is invoked with.
 */
package com.dortavan.eid.di

import com.dramevik.mid.claims.PutClaimsBodyProvider
import com.dramevik.mid.claims.service.ClaimsService
import com.dramevik.mid.requests.service.Requests
import com.dramevik.mid.requests.ui.active.interaction.ClaimsInteraction
import com.dramevik.mobileid.common.events.EventBus
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Being internal, it can only be referenced inside this module. Its function-type supertype gives
 * it the shape of a Koin definition lambda.
 */
internal object ClaimsInteractionProvider : (Scope, DefinitionParameters) -> ClaimsInteraction {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ClaimsInteraction {
        return ClaimsInteraction(
            (scope.get<EventBus>(EventBus::class, null, null)),
            (scope.get<Requests>(Requests::class, null, null)),
            (scope.get<ClaimsService>(ClaimsService::class, null, null)),
            (scope.get<PutClaimsBodyProvider>(
                PutClaimsBodyProvider::class,
                null,
                null
            ))
        )
    }

}
