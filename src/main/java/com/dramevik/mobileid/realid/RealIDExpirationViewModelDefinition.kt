/*
 * Builds a RealIDExpirationViewModel for Koin from four dependencies (cache, feature, analytics
 * event sender and provider), all resolved from the given scope by the constructor's parameter
 * types.
 */
package com.dramevik.mobileid.realid

import app.reflect.GeneratedMarker
import com.dramevik.mobileid.realid.ui.component.expiration.RealIDExpirationViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@GeneratedMarker
internal object RealIDExpirationViewModelDefinition : Function2<Scope, DefinitionParameters, RealIDExpirationViewModel> {
    /**
     * DefinitionParameters is unused, so values passed at injection time never reach the view
     * model.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RealIDExpirationViewModel =
        RealIDExpirationViewModel(
            cache = scope.get(),
            realIDFeature = scope.get(),
            realIDAnalyticsEventSender = scope.get(),
            provider = scope.get(),
        )
}
