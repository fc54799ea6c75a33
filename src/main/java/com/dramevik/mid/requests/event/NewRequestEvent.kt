package com.dramevik.mid.requests.event

import com.dramevik.mobileid.common.events.Event

/**
 * Tells how many requests wait for an answer.
 */
data class NewRequestEvent(val count: Int) : Event
