/*
 * Koin definition that returns a new DefaultSessionIdService with no dependencies and ignores the
 * definition parameters it receives.
 */
package com.dortavan.eid.di

import com.dortavan.eid.registration.subscription.DefaultSessionIdService
import com.dortavan.eid.registration.subscription.SessionIdService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val SessionIdDefinition: Scope.(DefinitionParameters) -> SessionIdService = { _ ->
    DefaultSessionIdService()
}
