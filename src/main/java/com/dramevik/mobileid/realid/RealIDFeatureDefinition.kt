/*
 * Builds a RealIDFeature for Koin, resolving its registratorData from the scope by type and
 * ignoring any definition parameters passed in.
 */
package com.dramevik.mobileid.realid

import app.reflect.GeneratedMarker
import com.dramevik.mobileid.realid.featureregistry.RealIDFeature
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@GeneratedMarker
object RealIDFeatureDefinition : Function2<Scope, DefinitionParameters, RealIDFeature> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RealIDFeature =
        RealIDFeature(
            registratorData = scope.get(),
        )
}
