/*
 * Builds the accepted-documents data as a Koin definition, resolving each dependency from the
 * scope it is called with.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.realid.event.RealIDAnalyticsEventSender
import com.dramevik.mobileid.realid.ui.flow.proofofidentity.RealIDIdentityAcceptedDocumentsData
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RealIDIdentityAcceptedDocumentsFactory :
    Function2<Scope, DefinitionParameters, RealIDIdentityAcceptedDocumentsData> {

    override operator fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): RealIDIdentityAcceptedDocumentsData {
        // The parameters are ignored; both constructor arguments come from the scope, so each must
        // be declared there before this runs.
        return RealIDIdentityAcceptedDocumentsData(
            scope.get<ResourcesProvider>(),
            scope.get<RealIDAnalyticsEventSender>()
        )
    }
}
