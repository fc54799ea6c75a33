package com.dramevik.mid.requests.ui.active.interaction

import com.dramevik.mid.requests.event.GluuEvent
import com.dramevik.mid.requests.model.RequestModel

/**
 * The answers a request card offers (positive, neutral, negative) and what follows a Gluu authentication.
 */
interface Interaction {
    val positive: Action
    val neutral: Action
    val negative: Action

    suspend fun onGluuReceived(event: GluuEvent): RequestModel

    interface Action {
        val isAvailable: Boolean

        suspend fun execute(model: RequestModel): RequestModel
    }
}
