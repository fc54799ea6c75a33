/*
 * Creates a RegistrationStatus from the Settings resolved in the given scope, without reading any
 * definition parameters.
 */
package com.dortavan.eid.di

import com.dramevik.mobileid.common.configuration.Settings
import com.dortavan.eid.registration.RegistrationStatus
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RegistrationStatusDefinition : Lambda<RegistrationStatus>(2),
    Function2<Scope, DefinitionParameters, RegistrationStatus> {
    override operator fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): RegistrationStatus {
        // The lookup uses no qualifier; if no Settings definition exists, or the result is not a
        // Settings, creating RegistrationStatus fails here.
        val settings =
            (scope.get(Settings::class, null, null)) as Settings
        return RegistrationStatus(settings)
    }

}
