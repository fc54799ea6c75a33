package com.dramevik.logging.model.events

import java.util.Date

/**
 * An event of the remote log.
 */
open class Event(val name: String, val timestamp: Date = Date())
