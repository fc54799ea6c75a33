/*
 * Builds the legal-presence accepted-documents view data for Koin by taking a ResourcesProvider
 * and a RealIDAnalyticsEventSender from the resolving scope and passing them to its constructor.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.realid.event.RealIDAnalyticsEventSender
import com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.accepteddocuments.RealIDLegalPresenceAcceptedDocumentsViewData
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RealIDModuleLegalPresenceViewDataDefinition : Function2<Scope, DefinitionParameters, RealIDLegalPresenceAcceptedDocumentsViewData> {
    /**
     * The definition parameters are ignored, and both dependencies must already be registered in
     * the scope or the lookup fails.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): RealIDLegalPresenceAcceptedDocumentsViewData = RealIDLegalPresenceAcceptedDocumentsViewData(
        scope.get<ResourcesProvider>(),
        scope.get<RealIDAnalyticsEventSender>()
    )
}
