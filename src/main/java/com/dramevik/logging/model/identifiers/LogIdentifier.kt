package com.dramevik.logging.model.identifiers

/**
 * Names the log of an installation: its [id] and the [version] of the log format.
 */
interface LogIdentifier {
    val id: String
    val version: String
}
