/*
 * Handles a request that only shows a message. The neutral action is the one available action: it
 * marks the notification APPROVED through requestService and wraps the result in a new
 * RequestModel. The positive and negative actions report themselves unavailable and throw
 * IllegalStateException if run. Nothing in this class sends a GluuEvent, and onGluuReceived throws
 * as well.
 */
package com.dramevik.mid.requests.ui.active.interaction

import com.dramevik.mid.requests.event.GluuEvent
import com.dramevik.mid.requests.model.Notification
import com.dramevik.mid.requests.model.RequestModel
import com.dramevik.mid.requests.service.Requests
import protect.ReflectionSupport
import protect.RuntimeMask
import protect.RuntimeSalt
import protect.RuntimeSeed
import protect.TextCipher
import protect.TextShifter
import protect.TextUnscrambler

@ReflectionSupport
class CustomMessageInteraction(
    private val requestService: Requests,
) : Interaction {

    override val positive: Interaction.Action = PositiveInteraction
    override val neutral: Interaction.Action = NeutralInteraction(requestService)
    override val negative: Interaction.Action = NegativeInteraction

    /**
     * No action here publishes a GluuEvent, so receiving one for this interaction is treated as an
     * error.
     */
    override suspend fun onGluuReceived(event: GluuEvent): RequestModel {
        throw IllegalStateException(
            TextUnscrambler.decode("", (RuntimeSalt.value() xor 0xfffff58e.toInt()).toShort())
        )
    }

    @ReflectionSupport
    private class NeutralInteraction(private val requestService: Requests) : Interaction.Action {
        override val isAvailable: Boolean = true

        /**
         * Unlike the consent actions, this does not check the type of the notification data. Any
         * notification passed in is marked APPROVED.
         */
        override suspend fun execute(model: RequestModel): RequestModel = RequestModel.create(
            requestService.update(model.notification, Notification.Status.APPROVED)
        )
    }

    @ReflectionSupport
    private object PositiveInteraction : Interaction.Action {
        /**
         * Marked unavailable; calling execute throws instead of returning a model.
         */
        override val isAvailable: Boolean = false

        override suspend fun execute(model: RequestModel): RequestModel {
            throw IllegalStateException(
                TextShifter.decode("", (RuntimeMask.value() xor 0x7b98.inv()).toShort())
            )
        }
    }

    @ReflectionSupport
    private object NegativeInteraction : Interaction.Action {
        /**
         * Marked unavailable, like the positive action, so only the neutral action can change the
         * request.
         */
        override val isAvailable: Boolean = false

        override suspend fun execute(model: RequestModel): RequestModel {
            throw IllegalStateException(
                TextCipher.decode(
                    "",
                    (RuntimeSeed.value() xor 0x74ec).toShort(),
                    (RuntimeSeed.value() xor 0x6654).toShort(),
                )
            )
        }
    }
}
