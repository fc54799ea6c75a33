/*
 * Builds the two-proofs-of-residency accepted-documents view data for Koin from a
 * ResourcesProvider and a RealIDAnalyticsEventSender found in the resolving scope.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.realid.event.RealIDAnalyticsEventSender
import com.dramevik.mobileid.realid.ui.flow.twoproofs.RealIDTwoProofsOfResidencyAcceptedDocumentsViewData
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RealIDModuleTwoProofsViewDataDefinition : Function2<Scope, DefinitionParameters, RealIDTwoProofsOfResidencyAcceptedDocumentsViewData> {
    /**
     * The definition parameters are ignored, and a missing registration for either dependency
     * makes the scope lookup fail.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): RealIDTwoProofsOfResidencyAcceptedDocumentsViewData = RealIDTwoProofsOfResidencyAcceptedDocumentsViewData(
        scope.get<ResourcesProvider>(),
        scope.get<RealIDAnalyticsEventSender>()
    )
}
