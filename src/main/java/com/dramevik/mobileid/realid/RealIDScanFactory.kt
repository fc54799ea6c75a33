/*
 * Creates the scan view model as a Koin definition from the document data passed by the caller and
 * the document data service found in the scope.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.service.DocumentInformation
import com.dramevik.mobileid.realid.ui.component.scan.RealIDScanViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RealIDScanFactory : Function2<Scope, DefinitionParameters, RealIDScanViewModel> {

    override operator fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): RealIDScanViewModel {
        // The document data must be the first parameter supplied.
        val documentData = parameters.elementAt<DocumentInformation>(0, DocumentInformation::class)
        return RealIDScanViewModel(
            scope.get<DocumentDataService>(),
            documentData
        )
    }
}
