package com.dramevik.mid.error.model

import com.dramevik.mobileid.common.events.Event

/**
 * Asks for [error] to be shown.
 */
data class ErrorEvent(val error: Error) : Event
