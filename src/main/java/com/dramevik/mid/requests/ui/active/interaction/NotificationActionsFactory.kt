/*
 * Maps each notification type to one of three interactions given to the constructor;
 * CUSTOM_MESSAGE and UPDATE both use the custom message interaction. The when is exhaustive, so a
 * new type must be mapped here before the code compiles.
 */
package com.dramevik.mid.requests.ui.active.interaction

import com.dramevik.mid.requests.model.Notification

/**
 * Picks the [Interaction] that answers a kind of notification.
 */
class NotificationActionsFactory internal constructor(
    private val claims: ClaimsInteraction,
    private val consent: ConsentInteraction,
    private val customMessage: CustomMessageInteraction,
) {
    fun create(type: Notification.Type): Interaction = when (type) {
        Notification.Type.CLAIMS -> claims
        Notification.Type.CONSENT -> consent
        Notification.Type.CUSTOM_MESSAGE, Notification.Type.UPDATE -> customMessage
    }
}
