package com.dramevik.mid.requests.event

import com.dramevik.mid.requests.model.RequestModel
import com.dramevik.mobileid.common.events.Event

/**
 * Asks for (and then reports) the Gluu authentication that answers a claims or consent request.
 *
 * @property approved whether the user approved the request
 * @property status where the authentication stands; [Status.INIT] until it was processed
 */
class GluuEvent(
    val type: Type,
    val sessionId: String,
    val requestModel: RequestModel,
    val approved: Boolean,
) : Event {
    var status: Status = Status.INIT

    enum class Type { CLAIMS, CONSENT }

    enum class Status { INIT, SUCCESS, FAILED }
}
