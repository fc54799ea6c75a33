/*
 * Builds the RealIDReviewViewModel for Koin from a review service and an analytics event sender.
 */
package com.dramevik.mobileid.realid

import app.reflect.GeneratedMarker
import com.dramevik.mobileid.realid.ui.review.RealIDReviewViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@GeneratedMarker
object RealIDReviewViewModelDefinition : Function2<Scope, DefinitionParameters, RealIDReviewViewModel> {
    /**
     * Both are resolved from the scope by the constructor's parameter types, and the passed
     * parameters are ignored.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RealIDReviewViewModel =
        RealIDReviewViewModel(
            reviewService = scope.get(),
            realIDAnalyticsEventSender = scope.get(),
        )
}
