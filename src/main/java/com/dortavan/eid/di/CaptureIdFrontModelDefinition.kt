/*
 * Builds a CaptureIdFrontModel for Koin from two positional parameters, a Context at index 0 and a
 * LifecycleOwner at index 1, and fills the remaining dependencies from the scope. The context is
 * forwarded as a definition parameter to the navigator lookup, and the context and owner together
 * go to the coordinator lookup, so both resolve against the calling screen.
 */
package com.dortavan.eid.di

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.dramevik.mobileid.core.cache.CacheModule
import com.dortavan.eid.registration.RegistrationNavigator
import com.dortavan.eid.registration.ui.documentcapture.front.CaptureIdFrontModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

// Expects the parameters (context, lifecycle owner).
object CaptureIdFrontModelDefinition : Function2<Scope, DefinitionParameters, CaptureIdFrontModel> {
    override fun invoke(
        scope: Scope,
        definitionParameters: DefinitionParameters
    ): CaptureIdFrontModel {
        val context: Context = definitionParameters.elementAt(0, Context::class)
        val owner: LifecycleOwner = definitionParameters.elementAt(1, LifecycleOwner::class)
        // RegistrationNavigator is constructed directly from the context rather than resolved,
        // while every other collaborator is resolved by type alone because no qualifier is given.
        return CaptureIdFrontModel(
            navigator = scope.get(
                qualifier = null,
                parameters = { parametersOf(context) }
            ),
            registrationNavigator = RegistrationNavigator(context = context),
            registrationManager = scope.get(qualifier = null, parameters = null),
            cache = CacheModule.sharedPrefs(scope = scope),
            json = scope.get(qualifier = null, parameters = null),
            coordinator = scope.get(
                qualifier = null,
                parameters = { parametersOf(context, owner) }
            ),
            event = scope.get(qualifier = null, parameters = null)
        )
    }
}
