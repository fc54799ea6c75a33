package com.dramevik.mid.requests.model

import java.io.Serializable

/**
 * The content of a [Notification], one kind for each [Notification.Type].
 */
sealed class RequestData : Serializable {
    abstract val title: String
    abstract val description: String

    data class Claims(
        val sessionId: String,
        val clientId: String,
        override val title: String,
        override val description: String,
    ) : RequestData()

    data class Consent(
        val sessionId: String,
        val consentId: String,
        val requestId: String,
        override val title: String,
        override val description: String,
    ) : RequestData()

    /** An attribute update of the issuing authority, [cipher] as IssuingAuthorityEncryption reads it. */
    data class Update(
        val cipher: String,
        override val title: String,
        override val description: String,
    ) : RequestData()

    data class CustomMessage(
        override val title: String,
        override val description: String,
    ) : RequestData()
}
