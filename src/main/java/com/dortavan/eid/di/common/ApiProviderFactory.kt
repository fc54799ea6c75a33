/*
 * Builds configured HTTP API providers from shared settings. Each create call starts a fresh
 * HttpClient builder, applies the environment URL, JSON and certificates, then standard headers,
 * optional authorization and optional request encryption, and returns the built ApiProvider. The
 * factory keeps no mutable state between calls.
 */
package com.dortavan.eid.di.common

import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.events.EventBus
import com.dramevik.mobileid.common.http.ApiKey
import com.dramevik.mobileid.common.http.ApiProvider
import com.dramevik.mobileid.common.http.AuthorizationProvider
import com.dramevik.mobileid.common.http.CorrelationID
import com.dramevik.mobileid.common.http.HttpClient
import com.dramevik.mobileid.common.http.IIN
import com.dramevik.mobileid.common.http.Json
import com.dramevik.mobileid.common.http.UserAgent
import com.dortavan.eid.registration.ipv.encryption.MessageLevelEncryption
import com.dortavan.eid.utils.EIDUtils
import guard.KeySeed
import guard.StringDecoder

class ApiProviderFactory(
    @JvmField val json: Json,
    @JvmField val settings: Settings,
    @JvmField val eventBus: EventBus,
    @JvmField val authorizationProvider: AuthorizationProvider? = null,
    @JvmField val messageLevelEncryption: MessageLevelEncryption? = null
) {

    /**
     * Uses the current environment URL, so the result matches calling
     * create(settings.environment.url).
     */
    fun create(): ApiProvider = create(settings.environment.url)

    fun create(url: String): ApiProvider {
        val builder = HttpClient.Builder(
            eventBus = eventBus
        )

        builder.withBaseUrl(settings.environment.url)

        builder.withBaseUrl(url)

        builder.withJson(json)

        // Adds every configured certificate; an empty list adds none.
        settings.environment.sslCertificates.forEach { cert ->
            builder.withCertificate(cert)
        }

        builder.withHeader(CorrelationID())
        builder.withHeader(ApiKey(settings.environment.apiKey))

        // With no provider supplied, the builder gets no authorization step.
        authorizationProvider?.let {
            builder.withAuthorizationProvider(it)
        }

        // Request encryption is configured only when an instance was supplied and reports itself
        // enabled.
        if (messageLevelEncryption != null && messageLevelEncryption.isEnabled()) {
            builder.withRequestEncryption(messageLevelEncryption)
        }

        builder.withHeader(UserAgent(userAgent))
        builder.withHeader(IIN(iin))

        builder.useHostnameVerifier(settings.environment.useHostVerifier)
        return builder.build()
    }

    /**
     * Read from settings on each access, not cached.
     */
    private val userAgent: String get() = settings.appName

    /**
     * Evaluated each time a client is built, so an IIN that becomes available later is used by
     * subsequent create calls.
     */
    private val iin: String get() {
        // Falls back to a built-in encoded IIN when none is available
        return EIDUtils.getIIN() ?: StringDecoder.decode(
            "",
            (KeySeed.value() xor -25556).toShort(),
            (KeySeed.value() xor -23850).toShort()
        )
    }
}
