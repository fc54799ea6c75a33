package com.dortavan.eid.di

import com.dramevik.mobileid.common.events.EventBus
import com.dramevik.mobileid.common.events.EventBusHelper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition that wraps the scope's [EventBus] in an [EventBusHelper].
 */
internal object EventBusHelperFactory {

    operator fun invoke(scope: Scope, parameters: DefinitionParameters): EventBusHelper {
        val eventBus = scope.get<EventBus>(EventBus::class)
        return EventBusHelper(eventBus)
    }
}
