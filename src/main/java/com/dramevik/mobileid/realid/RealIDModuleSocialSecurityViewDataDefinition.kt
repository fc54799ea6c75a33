/*
 * Builds the social-security-number accepted-documents view data for Koin, pulling a
 * ResourcesProvider and a RealIDAnalyticsEventSender from the resolving scope.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.realid.event.RealIDAnalyticsEventSender
import com.dramevik.mobileid.realid.ui.flow.proofofsocialsecuritynumber.accepteddocuments.RealIDSocialSecurityNumberAcceptedDocumentsViewData
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RealIDModuleSocialSecurityViewDataDefinition : Function2<Scope, DefinitionParameters, RealIDSocialSecurityNumberAcceptedDocumentsViewData> {
    /**
     * The passed definition parameters are not read, so the result depends only on what the scope
     * holds for those two types.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): RealIDSocialSecurityNumberAcceptedDocumentsViewData = RealIDSocialSecurityNumberAcceptedDocumentsViewData(
        scope.get<ResourcesProvider>(),
        scope.get<RealIDAnalyticsEventSender>()
    )
}
