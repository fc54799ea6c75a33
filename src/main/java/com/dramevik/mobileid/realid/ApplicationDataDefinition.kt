/*
 * Koin definition that builds ApplicationData over the shared preferences RealIDModule.sharedPrefs
 * returns for the scope; parameters are unused.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.realid.model.ApplicationData
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ApplicationDataDefinition : Function2<Scope, DefinitionParameters, ApplicationData> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ApplicationData =
        ApplicationData(RealIDModule.sharedPrefs(scope))
}
