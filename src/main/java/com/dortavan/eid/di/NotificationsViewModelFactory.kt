/*
 * Resolves two dependencies from the scope and hands them straight to the view model constructor;
 * the definition parameters are ignored, so callers need not pass any.
 */
package com.dortavan.eid.di

import com.dramevik.mid.requests.service.Requests
import com.dramevik.mobileid.common.events.EventBus
import com.dortavan.eid.document.NotificationsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition that builds a [NotificationsViewModel] from the scope's
 * [Requests] and [EventBus].
 */
internal object NotificationsViewModelFactory {

    /**
     * Each lookup throws if its type has no definition in the scope.
     */
    operator fun invoke(scope: Scope, parameters: DefinitionParameters): NotificationsViewModel {
        return NotificationsViewModel(
            scope.get<Requests>(Requests::class),
            scope.get<EventBus>(EventBus::class)
        )
    }
}
