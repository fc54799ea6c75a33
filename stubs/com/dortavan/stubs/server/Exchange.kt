// Stand-in support: the request and answer of one call to the back-end stand-ins of this folder (JDK HttpServer).
package com.dortavan.stubs.server

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import java.net.URLDecoder

/** One call: its method, path segments, query, headers and body. */
class Exchange(private val http: HttpExchange) {
    val method: String = http.requestMethod
    val segments: List<String> = http.requestURI.rawPath.split('/')
        .filter { it.isNotEmpty() }.map { URLDecoder.decode(it, "UTF-8") }
    val query: Map<String, List<String>> = http.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }
        .map { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }
        .groupBy({ it.first }, { it.second })
    val body: ByteArray = http.requestBody.readBytes()
    val text: String get() = String(body, Charsets.UTF_8)

    fun header(name: String): String? = http.requestHeaders.getFirst(name)

    /** The body as JSON; an empty object when there is none or it is no JSON object. */
    fun json(): JsonObject = runCatching { JsonParser.parseString(text).asJsonObject }.getOrNull() ?: JsonObject()

    fun reply(status: Int, body: Any? = null, headers: Map<String, String> = emptyMap()) {
        val bytes = when (body) {
            null -> ByteArray(0)
            is ByteArray -> body
            is String -> body.toByteArray()
            is JsonElement -> body.toString().toByteArray()
            else -> GSON.toJson(body).toByteArray()
        }
        headers.forEach { (name, value) -> http.responseHeaders.set(name, value) }
        if (body != null && body !is ByteArray && !headers.containsKey(CONTENT_TYPE)) {
            http.responseHeaders.set(CONTENT_TYPE, if (body is String) "text/plain" else "application/json")
        }
        http.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) http.responseBody.use { it.write(bytes) }
        http.close()
    }

    companion object {
        val GSON = Gson()
        const val CONTENT_TYPE = "Content-Type"
    }
}

/** A back end: it serves the calls whose path it [serves]. */
interface BackEnd {
    fun serves(segments: List<String>): Boolean
    fun handle(exchange: Exchange)
}
