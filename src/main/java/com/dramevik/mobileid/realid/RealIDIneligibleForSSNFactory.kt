/*
 * Creates the ineligible-for-SSN view model as a Koin definition that combines one caller-supplied
 * value with services resolved from the scope; the document data arrives in the parameters, and
 * everything else is looked up.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.realid.event.RealIDAnalyticsEventSender
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.service.DocumentInformation
import com.dramevik.mobileid.realid.ui.flow.proofofsocialsecuritynumber.ineligibleforssn.RealIDIneligibleForSSNViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RealIDIneligibleForSSNFactory :
    Function2<Scope, DefinitionParameters, RealIDIneligibleForSSNViewModel> {

    override operator fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): RealIDIneligibleForSSNViewModel {
        // The caller must put the DocumentInformation first in the parameters it passes when
        // requesting this view model.
        val documentData = parameters.elementAt<DocumentInformation>(0, DocumentInformation::class)
        return RealIDIneligibleForSSNViewModel(
            scope.get<DocumentDataService>(),
            documentData,
            scope.get<ResourcesProvider>(),
            scope.get<RealIDAnalyticsEventSender>()
        )
    }
}
