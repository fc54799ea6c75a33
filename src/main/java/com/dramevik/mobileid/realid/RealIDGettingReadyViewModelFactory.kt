/*
 * Supplies a RealIDGettingReadyViewModel whose three constructor dependencies are all resolved by
 * type from the Koin scope. Any parameters passed at injection are ignored.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.realid.ui.gettingready.RealIDGettingReadyViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.reflect.GeneratedMarker

@GeneratedMarker
object RealIDGettingReadyViewModelFactory : Function2<Scope, DefinitionParameters, RealIDGettingReadyViewModel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): RealIDGettingReadyViewModel {
        return RealIDGettingReadyViewModel(
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
