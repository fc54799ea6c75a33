/*
 * Creates the social-security-card complete-data view model as a Koin definition. It takes
 * document data, complete-data information and a flag from the caller, and resolves the document
 * data service, resources provider and analytics sender from the scope.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.realid.event.RealIDAnalyticsEventSender
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.service.DocumentInformation
import com.dramevik.mobileid.realid.ui.flow.CompleteDataInformation
import com.dramevik.mobileid.realid.ui.flow.proofofsocialsecuritynumber.socialsecuritycard.RealIDSocialSecurityCardCompleteDataViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RealIDSocialSecurityCardCompleteDataFactory :
    Function2<Scope, DefinitionParameters, RealIDSocialSecurityCardCompleteDataViewModel> {

    override operator fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): RealIDSocialSecurityCardCompleteDataViewModel {
        val documentData = parameters.elementAt<DocumentInformation>(0, DocumentInformation::class)
        val completeDataInformation = parameters.elementAt<CompleteDataInformation>(1, CompleteDataInformation::class)
        // Index order here is 0 for document data, 1 for complete-data information and 2 for the
        // flag, the same as in the name-change factory; the flag is passed last to the
        // constructor.
        val isLtub = parameters.elementAt<Boolean>(2, Boolean::class)
        return RealIDSocialSecurityCardCompleteDataViewModel(
            scope.get<DocumentDataService>(),
            documentData,
            scope.get<ResourcesProvider>(),
            completeDataInformation,
            scope.get<RealIDAnalyticsEventSender>(),
            isLtub
        )
    }
}
