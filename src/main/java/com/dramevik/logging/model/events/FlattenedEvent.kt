package com.dramevik.logging.model.events

import java.util.Date

/**
 * An event whose [attributes] are written beside its name and time, as fields of their own.
 */
class FlattenedEvent(
    name: String,
    val attributes: Map<String, Any?>,
    timestamp: Date = Date()
) : Event(name, timestamp)
