/*
 * Sends a Gluu authentication event through approval and reports the outcome on the shared
 * EventBus. process runs its work on the IO launcher and returns the Job. The result goes back to
 * listeners by changing the event's own status and sending it again, and a failure is followed by
 * a separate ErrorEvent.
 */
package com.dortavan.eid.gluu

import com.dramevik.mid.error.ErrorProvider
import com.dramevik.mid.error.model.ErrorEvent
import com.dramevik.mid.requests.event.GluuEvent
import com.dramevik.mobileid.common.Launch
import com.dramevik.mobileid.common.events.EventBus
import com.dramevik.mobileid.common.http.Authorization
import com.dramevik.mobileid.common.models.Result
import com.dortavan.eid.gluu.app.ProcessAuthenticationHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import org.koin.java.KoinJavaComponent

class GluuEventHelper(@JvmField val eventBus: EventBus) {
    fun resend(event: GluuEvent, status: GluuEvent.Status) {
        event.status = status
        eventBus.send(event)
    }

    fun process(event: GluuEvent, authorization: Authorization): Job = Launch.IO {
        // Only INIT events are handled, so a resent SUCCESS or FAILED event that reaches process
        // again does nothing.
        if (event.status === GluuEvent.Status.INIT) {
            when (val result =
                ProcessAuthenticationHelper(event.sessionId, authorization).onOxPushApproveRequest()) {
                is Result.Success -> {
                    resend(event, GluuEvent.Status.SUCCESS)
                }

                is Result.Failure -> {
                    resend(event, GluuEvent.Status.FAILED)
                    // The ErrorEvent goes out 100 ms after the FAILED event. Its error comes from
                    // the ErrorProvider fetched from Koin.
                    delay(100)
                    val error = KoinJavaComponent.get<ErrorProvider>(ErrorProvider::class.java).parseError(result.errorCode)
                    eventBus.send(ErrorEvent(error))
                }
            }
        }
    }
}
