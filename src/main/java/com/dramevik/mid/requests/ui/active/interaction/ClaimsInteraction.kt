/*
 * Handles the user's answer to a claims request. The positive action sends the claims through
 * ClaimsService and, on success, posts a GluuEvent carrying the session id. onGluuReceived marks
 * the notification APPROVED when a received event reports SUCCESS. The negative action marks it
 * DENIED directly, and the neutral action is not offered.
 */
package com.dramevik.mid.requests.ui.active.interaction

import com.dramevik.mid.claims.PutClaimsBodyProvider
import com.dramevik.mid.claims.service.ClaimsService
import com.dramevik.mid.requests.R
import com.dramevik.mid.requests.event.GluuEvent
import com.dramevik.mid.requests.model.Notification
import com.dramevik.mid.requests.model.RequestData
import com.dramevik.mid.requests.model.RequestModel
import com.dramevik.mid.requests.service.Requests
import com.dramevik.mobileid.common.events.DisplayErrorEvent
import com.dramevik.mobileid.common.events.EventBus
import com.dramevik.mobileid.common.models.Result
import kotlinx.coroutines.Dispatchers

internal class ClaimsInteraction(
    private val eventBus: EventBus,
    private val requestService: Requests,
    private val claimsService: ClaimsService,
    private val putClaimsBodyProvider: PutClaimsBodyProvider,
) : Interaction {

    override val positive: Interaction.Action = PositiveInteraction(eventBus, claimsService, putClaimsBodyProvider)
    override val neutral: Interaction.Action = NeutralInteraction
    override val negative: Interaction.Action = NegativeInteraction(requestService)

    /**
     * Only a SUCCESS status triggers the APPROVED update. Any other status, or a null result from
     * the update-and-create chain, returns the event's own model unchanged.
     */
    override suspend fun onGluuReceived(event: GluuEvent): RequestModel {
        return when (event.status) {
            GluuEvent.Status.SUCCESS -> requestService.update(
                event.requestModel.notification,
                Notification.Status.APPROVED
            ).let { notification ->
                RequestModel.create(notification)
            } ?: event.requestModel
            else -> event.requestModel
        }
    }

    private class PositiveInteraction(
        private val eventBus: EventBus,
        private val claimsService: ClaimsService,
        private val putClaimsBodyProvider: PutClaimsBodyProvider,
    ) : Interaction.Action {
        override val isAvailable: Boolean
            get() = true

        /**
         * Returns the model as given in every case, so this action never changes the
         * notification's status itself. Within this class, only onGluuReceived marks it approved.
         */
        override suspend fun execute(model: RequestModel): RequestModel {
            val result = claimsService.put(model, putClaimsBodyProvider)
            if (result is Result.Success) {
                // The cast assumes the notification data is RequestData.Claims. Any other data
                // type throws ClassCastException after the claims were already put.
                val sessionId =
                    (model.notification.data as RequestData.Claims).sessionId
                eventBus.send(GluuEvent(GluuEvent.Type.CLAIMS, sessionId, model, true))
            } else if (result is Result.Failure) {
                // The failure message is sent with Dispatchers.IO, while the success event uses
                // the bus's default.
                eventBus.send(
                    DisplayErrorEvent(
                        R.string.error_title,
                        R.string.put_claims_error_message
                    ),
                    Dispatchers.IO
                )
            }
            return model
        }
    }

    /**
     * Reports itself unavailable, so callers are expected to check isAvailable before running
     * execute.
     */
    private object NeutralInteraction : Interaction.Action {
        override val isAvailable: Boolean
            get() = false

        override suspend fun execute(model: RequestModel): RequestModel {
            // Throws IllegalStateException if it is called despite being unavailable.
            error("")
        }
    }

    private class NegativeInteraction(
        private val requestService: Requests
    ) : Interaction.Action {
        override val isAvailable: Boolean
            get() = true

        override suspend fun execute(model: RequestModel): RequestModel {
            // Denies through the request service and rebuilds the model from the returned
            // notification.
            return requestService.update(model.notification, Notification.Status.DENIED)
                .let { notification ->
                    RequestModel.create(notification)
                }
        }
    }

}
