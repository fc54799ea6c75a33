package com.dortavan.eid.registration

/** The bearer token of the IPV transaction of the registration. */
abstract class AccessToken {
    /** The token, requested from the server when none is kept. */
    abstract val value: String

    /** Keeps [token], given by other means (an in-person QR code). */
    abstract fun set(token: String)

    abstract fun clear()

    fun asHeader(): String = "$BEARER$value"

    private companion object {
        const val BEARER = "Bearer "
    }
}
