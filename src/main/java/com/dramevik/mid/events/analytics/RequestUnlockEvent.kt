/*
 * Sends analytics for the three stages of a request's step-up unlock. Each public method passes
 * its event name to send, which builds a GenericEvent with the user id plus the request id and
 * level-of-authentication attributes.
 */
package com.dramevik.mid.events.analytics

import com.dramevik.mid.analytics.Analytics
import com.dramevik.mid.analytics.GenericEvent
import com.dramevik.mid.requests.model.LoaLevel
import com.dramevik.mobileid.common.configuration.Settings

/**
 * Analytics of the step-up unlock of a request.
 */
class RequestUnlockEvent(private val settings: Settings, private val analytics: Analytics) {
    fun started(requestId: String, loa: LoaLevel) = send(STARTED, requestId, loa)

    fun success(requestId: String, loa: LoaLevel) = send(SUCCESS, requestId, loa)

    fun cancelled(requestId: String, loa: LoaLevel) = send(CANCELLED, requestId, loa)

    private fun send(name: String, requestId: String, loa: LoaLevel) =
        GenericEvent.Builder(settings, analytics, name).addUserId().apply {
            attributes[ATTRIBUTE_REQUEST_ID] = requestId
            // The level is sent as the string form of loa.value.
            attributes[ATTRIBUTE_LOA] = loa.value.toString()
        }.build().send()

    companion object {
        const val STARTED = "Request Unlock Started"
        const val SUCCESS = "Request Unlock Success"
        const val CANCELLED = "Request Unlock Cancelled"
        const val ATTRIBUTE_REQUEST_ID = "Request ID"
        const val ATTRIBUTE_LOA = "Level Of Authentication"
    }
}
