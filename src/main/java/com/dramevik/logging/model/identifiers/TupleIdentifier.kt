package com.dramevik.logging.model.identifiers

/**
 * Identifier made of the client id followed by the user id, with the log version as its version.
 */
internal data class TupleIdentifier(
    val clientId: String,
    val userId: String,
    val logVersion: String
) : LogIdentifier {

    override val id: String
        get() = clientId + "" + userId
    override val version: String
        get() = logVersion
}
