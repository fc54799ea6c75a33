/*
 * Runs an HttpClient against a local JDK HttpServer and inspects what arrives. The server's
 * handler records five headers of each request and answers with the mutable status field, which it
 * reads at request time, so a test can change the field before calling. api() builds a fresh
 * client on each call, with fixed headers and a CountingAuthorization. The clear count shows
 * whether an answer made the client drop its authorization.
 */
package com.dramevik.mobileid.common.http

import com.dramevik.android.commons.log.Logcat
import com.dramevik.android.commons.log.Logger
import com.dramevik.android.commons.log.LoggerFactory
import com.dramevik.mobileid.common.events.EventBus
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import okhttp3.ResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import retrofit2.Call
import retrofit2.http.GET

class HttpClientTest {

    interface Api {
        @GET("ping")
        fun ping(): Call<ResponseBody>
    }

    /**
     * Always hands out the same JWT and counts clear calls instead of acting on them.
     */
    private class CountingAuthorization : AuthorizationProvider {
        var cleared = 0
        override fun getAuthorization(): Authorization = Authorization.Jwt("a.b.c")
        override fun clear() {
            cleared++
        }
    }

    private val requests = mutableListOf<Map<String, String?>>()
    private var status = 200
    /**
     * Port 0 lets the system pick a free port, which is read back through server.address.port when
     * the base URL is built.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/ping") { exchange ->
            requests += listOf("x-api-key", "x-iin", "User-Agent", "Authorization", "x-correlation-id")
                .associateWith { exchange.requestHeaders.getFirst(it) }
            // A response length of -1 means the answer has no body.
            exchange.sendResponseHeaders(status, -1)
            exchange.close()
        }
        start()
    }

    private val loggerFactory = object : LoggerFactory() {
        override fun create(clazz: Class<*>): Logger = Logcat(clazz.simpleName)
    }

    private val authorization = CountingAuthorization()

    private fun api(): Api = HttpClient.Builder(EventBus(loggerFactory))
        .withBaseUrl("http://127.0.0.1:${server.address.port}")
        .withHeader(ApiKey("key"))
        .withHeader(IIN("636000"))
        .withHeader(UserAgent("eid"))
        .withHeader(CorrelationID())
        .withAuthorizationProvider(authorization)
        .build()
        .createService(Api::class.java)

    /**
     * Each test gets its own server, which is stopped at once after the test so its port is
     * released.
     */
    @After
    fun stop() = server.stop(0)

    @Test
    fun everyRequestCarriesTheHeadersAndTheBearerToken() {
        api().ping().execute()
        api().ping().execute()

        assertEquals("key", requests[0]["x-api-key"])
        assertEquals("636000", requests[0]["x-iin"])
        assertEquals("eid", requests[0]["User-Agent"])
        // The provider's Jwt authorization is sent with the Bearer prefix.
        assertEquals("Bearer a.b.c", requests[0]["Authorization"])
        // The two requests go through two separately built clients and carry different correlation
        // IDs.
        assertNotEquals(requests[0]["x-correlation-id"], requests[1]["x-correlation-id"])
        // A 200 answer leaves the authorization in place.
        assertEquals(0, authorization.cleared)
    }

    @Test
    fun unauthorizedAnswerClearsTheAuthorization() {
        status = 401

        api().ping().execute()

        assertEquals(1, authorization.cleared)
    }
}
