/*
 * Builds a RealIDDataTransferViewModel entirely from the Koin scope and ignores any caller
 * parameters.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.realid.ui.transfer.RealIDDataTransferViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.reflect.GeneratedMarker

@GeneratedMarker
object RealIDDataTransferViewModelFactory : Function2<Scope, DefinitionParameters, RealIDDataTransferViewModel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): RealIDDataTransferViewModel {
        // Of the eight constructor arguments, the third comes through RealIDModule. The other
        // seven are resolved by inferred type, so each needs a matching binding or resolution
        // fails.
        return RealIDDataTransferViewModel(
            scope.get(),
            scope.get(),
            RealIDModule.issuanceRepository(scope),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
