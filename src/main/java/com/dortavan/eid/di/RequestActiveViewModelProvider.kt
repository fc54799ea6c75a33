/*
 * Builds a RequestActiveViewModel from the notification actions factory, request service, event
 * bus and request badge, all resolved from the Koin scope.
 */
package com.dortavan.eid.di

import com.dramevik.mid.requests.model.RequestBadge
import com.dramevik.mid.requests.service.Requests
import com.dramevik.mid.requests.ui.active.RequestActiveViewModel
import com.dramevik.mid.requests.ui.active.interaction.NotificationActionsFactory
import com.dramevik.mobileid.common.events.EventBus
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RequestActiveViewModelProvider : (Scope, DefinitionParameters) -> RequestActiveViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RequestActiveViewModel {
        // The parameters argument is unused, so values passed at injection time never reach the
        // view model. Only types defined in the scope feed it.
        return RequestActiveViewModel(
            (scope.get<NotificationActionsFactory>(
                NotificationActionsFactory::class,
                null,
                null
            )),
            (scope.get<Requests>(Requests::class, null, null)),
            (scope.get<EventBus>(EventBus::class, null, null)),
            (scope.get<RequestBadge>(RequestBadge::class, null, null))
        )
    }
}
