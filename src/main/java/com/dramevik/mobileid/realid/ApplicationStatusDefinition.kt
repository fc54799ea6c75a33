/*
 * Builds an ApplicationStatus for Koin by resolving its cache from the given scope by type; the
 * DefinitionParameters argument is never read.
 */
package com.dramevik.mobileid.realid

import app.reflect.GeneratedMarker
import com.dramevik.mobileid.realid.model.ApplicationStatus
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@GeneratedMarker
object ApplicationStatusDefinition : Function2<Scope, DefinitionParameters, ApplicationStatus> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ApplicationStatus =
        ApplicationStatus(
            cache = scope.get(),
        )
}
