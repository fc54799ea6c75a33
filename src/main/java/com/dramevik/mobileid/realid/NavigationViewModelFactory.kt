/*
 * Builds a NavigationViewModel from the parameters the caller passes in, without using the Koin
 * scope at all.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.realid.ui.component.NavigationViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.reflect.GeneratedMarker

@GeneratedMarker
object NavigationViewModelFactory : Function2<Scope, DefinitionParameters, NavigationViewModel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): NavigationViewModel {
        // The NavigationCommand must be the first parameter passed at injection, because elementAt
        // fails when index 0 is missing.
        return NavigationViewModel(
            parameters.elementAt(0, NavigationCommand::class),
        )
    }
}
