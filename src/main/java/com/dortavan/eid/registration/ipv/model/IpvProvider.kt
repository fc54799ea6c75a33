/*
 * Builds and caches the HTTP client of the IPV server and hands out its API services. The address,
 * API key and business process come from the custom environment when it sets them, and otherwise
 * from the settings' environment. The client is built on the first createService call and reused
 * until url is set. Each request gets a correlation id header, the API key header and
 * message-level encryption.
 */
package com.dortavan.eid.registration.ipv.model

import com.dramevik.mobileid.common.configuration.CustomEnvironment
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.events.EventBus
import com.dramevik.mobileid.common.http.ApiKey
import com.dramevik.mobileid.common.http.ApiProvider
import com.dramevik.mobileid.common.http.CorrelationID
import com.dramevik.mobileid.common.http.HttpClient
import com.dramevik.mobileid.common.http.Json
import com.dortavan.eid.BuildConfig
import com.dortavan.eid.registration.ipv.encryption.MessageLevelEncryption

/**
 * The IPV server: its address, API key and business process (the developer settings of
 * [customEnvironment] before those of [settings]) and its API services. [url] may be set from an
 * in-person QR code, which names the server of the transaction it carries.
 */
class IpvProvider(
    private val settings: Settings,
    private val eventBus: EventBus,
    private val encryption: MessageLevelEncryption,
    private val customEnvironment: CustomEnvironment? = null,
    private val json: Json = Json(),
) {
    var url: String = customEnvironment?.ipvUrl ?: settings.environment.baseUrl
        set(value) {
            field = value
            // Dropping the cached client makes the next createService build a new one against the
            // new address.
            apiProvider = null
        }

    /**
     * Read on each access, but a client already built keeps the key it was built with until url is
     * set again.
     */
    val apiKey: String get() = customEnvironment?.ipvApiKey ?: settings.environment.apiKey

    val businessProcess: String get() = customEnvironment?.ipvBusinessProcess ?: settings.environment.businessProcess

    val serviceProvider: String get() = settings.appName

    val clientVersion: String get() = BuildConfig.VERSION_NAME

    val registrationId: String get() = settings.device.id().toString()

    private var apiProvider: ApiProvider? = null

    /**
     * Hostname verification and the pinned certificates come from the settings' environment, and
     * each listed certificate is added to the builder.
     */
    private fun apiProvider(): ApiProvider = apiProvider ?: HttpClient.Builder(eventBus)
        .withBaseUrl(url.withTrailingSlash())
        .withJson(json)
        .withHeader(CorrelationID())
        .withHeader(ApiKey(apiKey))
        .withRequestEncryption(encryption)
        .useHostnameVerifier(settings.environment.useHostVerifier)
        .apply { settings.environment.sslCertificates.forEach { withCertificate(it) } }
        .build()
        .also { apiProvider = it }

    fun <T> createService(service: Class<T>): T = apiProvider().createService(service)

    /**
     * A url "x/api" becomes "x/api/", while "x/api/" is left as is, so the base always ends in one
     * slash.
     */
    private fun String.withTrailingSlash() = if (endsWith("/")) this else "$this/"
}
