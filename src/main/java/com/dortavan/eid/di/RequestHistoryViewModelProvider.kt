/*
 * Builds a RequestHistoryViewModel from the request service and event bus found in the Koin scope.
 */
package com.dortavan.eid.di

import com.dramevik.mid.requests.service.Requests
import com.dramevik.mid.requests.ui.history.RequestHistoryViewModel
import com.dramevik.mobileid.common.events.EventBus
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RequestHistoryViewModelProvider: (Scope, DefinitionParameters) -> RequestHistoryViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RequestHistoryViewModel {
        // Both are looked up without a qualifier, so the unqualified definition of each type is
        // used.
        return RequestHistoryViewModel(
            (scope.get<Requests>(Requests::class, null, null)),
            (scope.get<EventBus>(EventBus::class, null, null))
        )
    }

}
