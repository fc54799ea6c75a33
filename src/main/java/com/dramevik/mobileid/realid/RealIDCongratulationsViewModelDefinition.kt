/*
 * Supplies the congratulations view model to Koin, which calls invoke for each request because the
 * definition is a factory.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.realid.model.ApplicationData
import com.dramevik.mobileid.realid.ui.congratulations.RealIDCongratulationsViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RealIDCongratulationsViewModelDefinition : Lambda<RealIDCongratulationsViewModel>(2),
    Function2<Scope, DefinitionParameters, RealIDCongratulationsViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RealIDCongratulationsViewModel {
        // Takes no call-site parameters and only needs the ApplicationData single, so every
        // instance gets the same object.
        return RealIDCongratulationsViewModel(
            scope.get<ApplicationData>(null, null)
        )
    }
}
