/*
 * Produces the view model for the send-application decline dialog from a single dependency
 * resolved from the Koin scope.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.realid.ui.flow.sendapplication.RealIDSendApplicationDeclineDialogViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.reflect.GeneratedMarker

@GeneratedMarker
object RealIDSendApplicationDeclineDialogViewModelFactory :
    Function2<Scope, DefinitionParameters, RealIDSendApplicationDeclineDialogViewModel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): RealIDSendApplicationDeclineDialogViewModel {
        // The dependency's type is inferred from the constructor, so the scope needs a binding for
        // that type.
        return RealIDSendApplicationDeclineDialogViewModel(
            scope.get()
        )
    }
}
