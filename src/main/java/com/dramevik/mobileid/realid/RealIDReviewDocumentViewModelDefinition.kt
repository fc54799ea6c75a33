/*
 * Supplies the passport review-document view model to Koin, built fresh for each request from a
 * DocumentInformation, a Boolean flag and two shared services.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.service.DocumentInformation
import com.dramevik.mobileid.realid.ui.flow.proofofidentity.passport.reviewdocument.RealIDReviewDocumentViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RealIDReviewDocumentViewModelDefinition : Lambda<RealIDReviewDocumentViewModel>(2),
    Function2<Scope, DefinitionParameters, RealIDReviewDocumentViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RealIDReviewDocumentViewModel {
        val documentInformation = parameters.elementAt<DocumentInformation>(
            0,
            DocumentInformation::class
        )
        val isLegalPresenceFlow = parameters.elementAt<Boolean>(
            1,
            Boolean::class
        )
        // Both services are singles, so resolving them into locals before construction changes
        // nothing; the same instances come back either way. The constructor takes the resources
        // provider first, the data service second, then the two caller values from indexes 0 and
        // 1.
        val documentDataService = scope.get<DocumentDataService>(null, null)
        val resourcesProvider = scope.get<ResourcesProvider>(null, null)
        return RealIDReviewDocumentViewModel(
            resourcesProvider,
            documentDataService,
            documentInformation,
            isLegalPresenceFlow
        )
    }
}
