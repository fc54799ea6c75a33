/*
 * Creates a RealIDAcceptedDocumentsViewModel from one value the caller passes in, plus three
 * dependencies resolved from the Koin scope.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.realid.ui.component.accepteddocuments.RealIDAcceptedDocumentsData
import com.dramevik.mobileid.realid.ui.component.accepteddocuments.RealIDAcceptedDocumentsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.reflect.GeneratedMarker

@GeneratedMarker
object RealIDAcceptedDocumentsViewModelFactory :
    Function2<Scope, DefinitionParameters, RealIDAcceptedDocumentsViewModel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): RealIDAcceptedDocumentsViewModel {
        // The data object comes from parameter 0. Each scope.get() resolves by the constructor's
        // parameter type at that position, so reordering the constructor changes which binding is
        // looked up.
        return RealIDAcceptedDocumentsViewModel(
            parameters.elementAt(0, RealIDAcceptedDocumentsData::class),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
