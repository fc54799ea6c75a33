/*
 * Creates the two-proofs complete-data view model as a Koin definition: it reads three caller
 * parameters, resolves three services from the scope into locals, then hands all six to the
 * constructor.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.realid.event.RealIDAnalyticsEventSender
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.service.DocumentInformation
import com.dramevik.mobileid.realid.ui.flow.CompleteDataInformation
import com.dramevik.mobileid.realid.ui.flow.twoproofs.completedata.RealIDTwoProofsCompleteDataViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RealIDTwoProofsCompleteDataFactory :
    Function2<Scope, DefinitionParameters, RealIDTwoProofsCompleteDataViewModel> {

    override operator fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): RealIDTwoProofsCompleteDataViewModel {
        val documentData = parameters.elementAt<DocumentInformation>(0, DocumentInformation::class)
        // Unlike the name-change and social-security-card factories, this one reads the flag at
        // index 1 and the complete-data information at index 2, so callers must swap those two
        // when requesting this view model.
        val isLTUB = parameters.elementAt<Boolean>(1, Boolean::class)
        val completeDataInformation = parameters.elementAt<CompleteDataInformation>(2, CompleteDataInformation::class)
        val documentDataService = scope.get<DocumentDataService>()
        val resourcesProvider = scope.get<ResourcesProvider>()
        val analyticsEventSender = scope.get<RealIDAnalyticsEventSender>()
        // The constructor order also differs: document data comes first, ahead of the resources
        // provider and the document data service.
        return RealIDTwoProofsCompleteDataViewModel(
            documentData,
            resourcesProvider,
            documentDataService,
            completeDataInformation,
            analyticsEventSender,
            isLTUB
        )
    }
}
