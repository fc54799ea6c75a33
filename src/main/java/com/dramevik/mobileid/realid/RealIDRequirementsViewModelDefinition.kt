/*
 * Builds the RealIDRequirementsViewModel for Koin from a requirements service, a document data
 * service and an analytics event sender.
 */
package com.dramevik.mobileid.realid

import app.reflect.GeneratedMarker
import com.dramevik.mobileid.realid.ui.requirements.RealIDRequirementsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@GeneratedMarker
object RealIDRequirementsViewModelDefinition : Function2<Scope, DefinitionParameters, RealIDRequirementsViewModel> {
    /**
     * All three are looked up in the scope by the constructor's parameter types, and the
     * DefinitionParameters argument is not used.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RealIDRequirementsViewModel =
        RealIDRequirementsViewModel(
            requirementsService = scope.get(),
            documentDataService = scope.get(),
            realIDAnalyticsEventSender = scope.get(),
        )
}
