/*
 * Koin definition that builds a RealIDReviewService on each invoke from the scope's
 * DocumentDataService and ResourcesProvider, plus RealIDModule.photoCryptoFiles for the same
 * scope. The definition parameters are ignored.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.ui.review.RealIDReviewService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RealIDReviewServiceDefinition : Function2<Scope, DefinitionParameters, RealIDReviewService> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RealIDReviewService =
        RealIDReviewService(scope.get<DocumentDataService>(), scope.get<ResourcesProvider>(), RealIDModule.photoCryptoFiles(scope))
}
