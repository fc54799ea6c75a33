/*
 * Builds a ConsentInteraction from the event bus, request service and consent service found in the
 * given Koin scope.
 */
package com.dortavan.eid.di

import com.dramevik.mid.consent.service.ConsentService
import com.dramevik.mid.requests.service.Requests
import com.dramevik.mid.requests.ui.active.interaction.ConsentInteraction
import com.dramevik.mobileid.common.events.EventBus
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ConsentInteractionProvider: (Scope, DefinitionParameters) -> ConsentInteraction {
    /**
     * The parameters argument is never read. Every dependency comes from the scope with no
     * qualifier, and Koin throws if any of them has no definition.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ConsentInteraction {
        return ConsentInteraction(
            (scope.get<EventBus>(EventBus::class, null, null)),
            (scope.get<Requests>(Requests::class, null, null)),
            (scope.get<ConsentService>(ConsentService::class, null, null))
        )
    }

}
