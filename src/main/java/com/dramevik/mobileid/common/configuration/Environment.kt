package com.dramevik.mobileid.common.configuration

/**
 * The servers the application talks to.
 */
interface Environment {
    /** URL of the backend API. */
    val url: String
    /** Base URL of the registration services. */
    val baseUrl: String
    /** URL of the Gluu (U2F) server. */
    val gluuUrl: String
    /** API key sent with every backend request. */
    val apiKey: String
    /** Pinned certificates of the backend (PEM). */
    val sslCertificates: List<String>
    /** Whether the host name of the backend is verified. */
    val useHostVerifier: Boolean
    /** The licence server of the biometric SDK. */
    val lkms: Lkms
    /** The IPV business process the registration's transactions are opened in. */
    val businessProcess: String
    /** The host of the link that carries the one-time password by SMS. */
    val otpHost: String
}
