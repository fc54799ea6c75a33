package com.dramevik.mid.requests.event

/**
 * Tells how many requests wait for an answer.
 */
data class NewRequestEvent(val count: Int)
