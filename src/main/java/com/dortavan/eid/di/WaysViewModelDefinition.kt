/*
 * Builds a WaysViewModel for Koin, taking the Navigator and RegistrationNavigator from the caller
 * at indices 0 and 1 and resolving the resource provider, enrollment methods, registration event
 * and registration manager from the scope by type with no qualifier.
 */
package com.dortavan.eid.di

import com.dramevik.mobileid.common.sdk.Navigator
import com.dortavan.eid.registration.RegistrationNavigator
import com.dortavan.eid.registration.ui.registrationways.WaysViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

// Expects the parameters (navigator, registration navigator).
internal object WaysViewModelDefinition : Function2<Scope, DefinitionParameters, WaysViewModel> {
    override fun invoke(
        scope: Scope,
        definitionParameters: DefinitionParameters
    ): WaysViewModel {
        val navigator: Navigator = definitionParameters.elementAt(0, Navigator::class)
        // The caller passes an already built RegistrationNavigator here, whereas the capture
        // definitions construct one themselves from a context.
        val registrationNavigator: RegistrationNavigator =
            definitionParameters.elementAt(1, RegistrationNavigator::class)
        return WaysViewModel(
            resourceProvider = scope.get(qualifier = null, parameters = null),
            enrollmentMethods = scope.get(qualifier = null, parameters = null),
            registrationEvent = scope.get(qualifier = null, parameters = null),
            navigator = navigator,
            registrationManager = scope.get(qualifier = null, parameters = null),
            registrationNavigator = registrationNavigator
        )
    }
}
