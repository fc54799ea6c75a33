/*
 * Builds the birth-certificate complete-data view model for Koin. RealIDModuleDeclaration
 * registers this object as a Kind.Factory view model, so invoke runs again on every request. It
 * takes two values from the caller by position and resolves the rest from the shared single
 * definitions.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.realid.event.RealIDAnalyticsEventSender
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.service.DocumentInformation
import com.dramevik.mobileid.realid.ui.flow.proofofidentity.birthcertificate.completedata.RealIDBirthCertificateCompleteDataViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RealIDBirthCertificateCompleteDataViewModelDefinition : Lambda<RealIDBirthCertificateCompleteDataViewModel>(2),
    Function2<Scope, DefinitionParameters, RealIDBirthCertificateCompleteDataViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RealIDBirthCertificateCompleteDataViewModel {
        // The caller must pass the DocumentInformation first and the Boolean second. The position
        // in parametersOf decides where each value lands in the constructor, not the constructor's
        // own argument order.
        val documentInformation = parameters.elementAt<DocumentInformation>(
            0,
            DocumentInformation::class
        )
        val isAfterScan = parameters.elementAt<Boolean>(
            1,
            Boolean::class
        )
        return RealIDBirthCertificateCompleteDataViewModel(
            scope.get<DocumentDataService>(null, null),
            documentInformation,
            scope.get<ResourcesProvider>(null, null),
            scope.get<RealIDAnalyticsEventSender>(null, null),
            isAfterScan
        )
    }
}
