/*
 * Handles a consent request. The positive and negative actions each send a CONSENT GluuEvent
 * carrying the session id, the model and an approval flag, and return the model unchanged. When
 * that event comes back, onGluuReceived posts the decision through consentService. On success it
 * updates the notification to APPROVED or DENIED. On failure it shows an error and keeps the
 * incoming model. The neutral action reports itself unavailable and throws if executed.
 */
package com.dramevik.mid.requests.ui.active.interaction

import com.dramevik.mid.consent.service.ConsentService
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
import protect.ReflectionSupport
import protect.RuntimeSeed
import protect.TextDecoder

@ReflectionSupport
class ConsentInteraction(
    private val eventBus: EventBus,
    private val requestService: Requests,
    private val consentService: ConsentService,
) : Interaction {

    override val positive: Interaction.Action = PositiveInteraction(eventBus)
    override val neutral: Interaction.Action = NeutralInteraction
    override val negative: Interaction.Action = NegativeInteraction(eventBus)

    /**
     * Only a SUCCESS event is acted on. Any other status returns the event's model untouched, so
     * nothing is posted to consentService.
     */
    override suspend fun onGluuReceived(event: GluuEvent): RequestModel {
        if (event.status != GluuEvent.Status.SUCCESS) {
            return event.requestModel
        }

        // The result is mapped to a new model, or to null for a failure or any other result type;
        // null makes the return fall back to event.requestModel.
        val model = consentService.post(event.requestModel, event.approved).let { result ->
            when (result) {
                is Result.Success -> {
                    // The approval flag set by the action that sent the event picks the status:
                    // true gives APPROVED, false gives DENIED.
                    val status = if (event.approved) Notification.Status.APPROVED else Notification.Status.DENIED
                    RequestModel.create(requestService.update(event.requestModel.notification, status))
                }

                is Result.Failure -> {
                    val reportErrorEvent = DisplayErrorEvent(
                        R.string.error_title,
                        R.string.error_request_download_message,
                        result.errorCode,
                    )
                    // The error is sent on Dispatchers.IO, and this branch yields null, so the
                    // caller gets back the unchanged model.
                    eventBus.send(reportErrorEvent, Dispatchers.IO)
                    null
                }

                else -> null
            }
        }

        return model ?: event.requestModel
    }

    @ReflectionSupport
    private class PositiveInteraction(private val eventBus: EventBus) : Interaction.Action {
        override val isAvailable: Boolean = true

        override suspend fun execute(model: RequestModel): RequestModel {
            // This cast throws ClassCastException unless the notification carries
            // RequestData.Consent, so this action only works on consent requests.
            val data = model.notification.data as RequestData.Consent
            // The true flag comes back as event.approved in onGluuReceived and becomes APPROVED
            // there.
            eventBus.send(GluuEvent(GluuEvent.Type.CONSENT, data.sessionId, model, true))
            return model
        }
    }

    @ReflectionSupport
    private class NegativeInteraction(private val eventBus: EventBus) : Interaction.Action {
        override val isAvailable: Boolean = true

        override suspend fun execute(model: RequestModel): RequestModel {
            val data = model.notification.data as RequestData.Consent
            // The false flag makes onGluuReceived record DENIED.
            eventBus.send(GluuEvent(GluuEvent.Type.CONSENT, data.sessionId, model, false))
            return model
        }
    }

    @ReflectionSupport
    private object NeutralInteraction : Interaction.Action {
        /**
         * Marked unavailable, and execute throws IllegalStateException if it is called anyway.
         */
        override val isAvailable: Boolean = false

        override suspend fun execute(model: RequestModel): RequestModel {
            throw IllegalStateException(
                TextDecoder.decode(
                    "",
                    (RuntimeSeed.value() xor 0x50b7).toShort(),
                    (RuntimeSeed.value() xor 0x5bdf).toShort(),
                )
            )
        }
    }
}
