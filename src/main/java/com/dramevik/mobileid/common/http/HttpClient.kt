/*
 * Builds a Retrofit-backed ApiProvider: the Builder collects the base URL, the JSON setup, the
 * headers, the authorization, an optional encryption interceptor and pinned certificates, and
 * build() turns them into one OkHttpClient. The first interceptor puts every header and the
 * Authorization value on each request, reading their values anew each time, and clears the
 * authorization after a 401. The encryption interceptor is added after it, so it sees each request
 * with those headers already set. When certificates are given, TLS trusts only them, through a
 * trust manager built from an in-memory key store.
 */
package com.dramevik.mobileid.common.http

import com.dramevik.mobileid.common.events.EventBus
import java.io.ByteArrayInputStream
import java.security.KeyStore
import java.security.cert.CertificateFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The [ApiProvider] of a backend: Retrofit over OkHttp, with the headers, the authorization and the
 * trusted certificates given to its [Builder].
 */
class HttpClient private constructor(private val retrofit: Retrofit) : ApiProvider {

    /**
     * Each call makes a new proxy of the service interface, and every proxy shares the one OkHttp
     * client.
     */
    override fun <T> createService(service: Class<T>): T = retrofit.create(service)

    class Builder(private val eventBus: EventBus) {

        // build needs a base URL set here: left empty it becomes "/", which Retrofit rejects
        // because it is not an absolute URL.
        private var baseUrl: String = ""
        private var json: Json = Json()
        private val certificates = mutableListOf<String>()
        private val headers = mutableListOf<HttpHeader>()
        private var authorizationProvider: AuthorizationProvider? = null
        private var requestEncryption: Interceptor? = null
        private var hostnameVerifier = true

        fun withBaseUrl(url: String) = apply { baseUrl = url }

        fun withJson(json: Json) = apply { this.json = json }

        /** Trusts the server certificate [certificate] (PEM); when some are given, only those are trusted. */
        fun withCertificate(certificate: String) = apply { certificates.add(certificate) }

        fun withHeader(header: HttpHeader) = apply { headers.add(header) }

        fun withAuthorizationProvider(provider: AuthorizationProvider) = apply { authorizationProvider = provider }

        /** Encrypts the requests (and decrypts the responses) with the interceptor [encryption]. */
        fun withRequestEncryption(encryption: Interceptor) = apply { requestEncryption = encryption }

        fun useHostnameVerifier(use: Boolean) = apply { hostnameVerifier = use }

        fun build(): HttpClient {
            val client = OkHttpClient.Builder().addInterceptor { chain ->
                val request = chain.request().newBuilder()
                headers.forEach { request.header(it.name, it.value) }
                // The provider is asked on each request, so after clear() the next request carries
                // a newly made authorization.
                authorizationProvider?.let { request.header(AUTHORIZATION, it.getAuthorization().value) }
                val response = chain.proceed(request.build())
                // The 401 response is still returned to the caller unchanged; clearing the
                // authorization only affects later requests.
                if (response.code == HTTP_UNAUTHORIZED) authorizationProvider?.clear()
                response
            }
            requestEncryption?.let { client.addInterceptor(it) }
            if (certificates.isNotEmpty()) {
                val trustManager = trustManager()
                val sslContext = SSLContext.getInstance("TLS")
                // No key managers are given, so the client presents no certificate of its own.
                sslContext.init(null, arrayOf(trustManager), null)
                client.sslSocketFactory(sslContext.socketFactory, trustManager)
            }
            if (!hostnameVerifier) client.hostnameVerifier { _, _ -> true }
            // A base URL ending in "/v1" becomes "/v1/", because Retrofit requires base URLs to
            // end with a slash.
            val retrofit = Retrofit.Builder()
                .baseUrl(if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/")
                .client(client.build())
                .addConverterFactory(GsonConverterFactory.create(json.gson))
                .build()
            return HttpClient(retrofit)
        }

        private fun trustManager(): X509TrustManager {
            val factory = CertificateFactory.getInstance("X.509")
            // load(null, null) creates an empty key store, which has to happen before any entry
            // can be set.
            val keyStore = KeyStore.getInstance(KeyStore.getDefaultType()).apply { load(null, null) }
            certificates.forEachIndexed { index, pem ->
                keyStore.setCertificateEntry("certificate$index", factory.generateCertificate(ByteArrayInputStream(pem.toByteArray())))
            }
            val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            trustManagerFactory.init(keyStore)
            return trustManagerFactory.trustManagers.filterIsInstance<X509TrustManager>().first()
        }
    }

    private companion object {
        const val AUTHORIZATION = "Authorization"
        const val HTTP_UNAUTHORIZED = 401
    }
}
