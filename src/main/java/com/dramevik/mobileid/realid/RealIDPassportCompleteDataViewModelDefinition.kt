/*
 * Builds the passport complete-data view model for Koin's factory definition. invoke reads a
 * DocumentInformation and a Boolean by position, then resolves the three services it hands to the
 * constructor.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.realid.event.RealIDAnalyticsEventSender
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.service.DocumentInformation
import com.dramevik.mobileid.realid.ui.flow.proofofidentity.passport.completedata.RealIDPassportCompleteDataViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RealIDPassportCompleteDataViewModelDefinition : Lambda<RealIDPassportCompleteDataViewModel>(2),
    Function2<Scope, DefinitionParameters, RealIDPassportCompleteDataViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RealIDPassportCompleteDataViewModel {
        val documentInformation = parameters.elementAt<DocumentInformation>(
            0,
            DocumentInformation::class
        )
        // Index 1 is the isLegalPresenceFlow flag, so the same view model serves callers passing
        // either value. Passing only one parameter makes the lookup at this index fail.
        val isLegalPresenceFlow = parameters.elementAt<Boolean>(
            1,
            Boolean::class
        )
        return RealIDPassportCompleteDataViewModel(
            documentInformation,
            scope.get<DocumentDataService>(null, null),
            scope.get<ResourcesProvider>(null, null),
            scope.get<RealIDAnalyticsEventSender>(null, null),
            isLegalPresenceFlow
        )
    }
}
