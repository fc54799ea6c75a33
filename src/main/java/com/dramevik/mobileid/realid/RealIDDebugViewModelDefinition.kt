/*
 * Builds the RealIDDebugViewModel for Koin from two scope-resolved dependencies plus a cache built
 * by a module helper.
 */
package com.dramevik.mobileid.realid

import app.reflect.GeneratedMarker
import com.dramevik.mobileid.realid.developer.RealIDDebugViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@GeneratedMarker
object RealIDDebugViewModelDefinition : Function2<Scope, DefinitionParameters, RealIDDebugViewModel> {
    /**
     * Unlike the other two arguments, cache is produced by RealIDModule.photoCryptoFiles(scope)
     * rather than a plain scope.get() lookup by type.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RealIDDebugViewModel =
        RealIDDebugViewModel(
            documentDataService = scope.get(),
            cache = RealIDModule.photoCryptoFiles(scope),
            applicationData = scope.get(),
        )
}
