/*
 * Builds the RealIDAnalyticsEventSender from settings, analytics and a cache, each resolved from
 * the Koin scope by the constructor's parameter type.
 */
package com.dramevik.mobileid.realid

import app.reflect.GeneratedMarker
import com.dramevik.mobileid.realid.event.RealIDAnalyticsEventSender
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@GeneratedMarker
internal object RealIDAnalyticsEventSenderDefinition : Function2<Scope, DefinitionParameters, RealIDAnalyticsEventSender> {
    /**
     * Each scope.get() fails if no definition for the inferred type is registered, and the passed
     * parameters are ignored.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RealIDAnalyticsEventSender =
        RealIDAnalyticsEventSender(
            settings = scope.get(),
            analytics = scope.get(),
            cache = scope.get(),
        )
}
