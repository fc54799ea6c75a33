/*
 * Builds a NotificationActionsFactory from the claims, consent and custom message interactions.
 * Each one is fetched from the Koin scope by type rather than by calling the sibling providers
 * directly, so a definition for each interaction type must be resolvable there.
 */
package com.dortavan.eid.di

import com.dramevik.mid.requests.ui.active.interaction.ClaimsInteraction
import com.dramevik.mid.requests.ui.active.interaction.ConsentInteraction
import com.dramevik.mid.requests.ui.active.interaction.CustomMessageInteraction
import com.dramevik.mid.requests.ui.active.interaction.NotificationActionsFactory
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object NotificationActionsFactoryProvider : (Scope, DefinitionParameters) -> NotificationActionsFactory {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): NotificationActionsFactory {
        // Arguments are evaluated left to right, so a missing ClaimsInteraction fails before the
        // consent and custom message interactions are looked up.
        return NotificationActionsFactory(
            (scope.get<ClaimsInteraction>(
                ClaimsInteraction::class,
                null,
                null
            )),
            (scope.get<ConsentInteraction>(
                ConsentInteraction::class,
                null,
                null
            )),
            (scope.get<CustomMessageInteraction>(
                CustomMessageInteraction::class,
                null,
                null
            ))
        )
    }
}
