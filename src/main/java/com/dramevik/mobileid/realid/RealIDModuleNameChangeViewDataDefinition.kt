/*
 * Builds the name-change accepted-documents view data for Koin from a ResourcesProvider and a
 * RealIDAnalyticsEventSender taken from the resolving scope.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.realid.event.RealIDAnalyticsEventSender
import com.dramevik.mobileid.realid.ui.flow.proofofnamechange.accepteddocuments.RealIDNameChangeAcceptedDocumentsViewData
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RealIDModuleNameChangeViewDataDefinition : Function2<Scope, DefinitionParameters, RealIDNameChangeAcceptedDocumentsViewData> {
    /**
     * The definition parameters go unused, so every caller gets view data built only from
     * scope-registered dependencies.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): RealIDNameChangeAcceptedDocumentsViewData = RealIDNameChangeAcceptedDocumentsViewData(
        scope.get<ResourcesProvider>(),
        scope.get<RealIDAnalyticsEventSender>()
    )
}
