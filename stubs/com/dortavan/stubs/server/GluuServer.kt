// Stand-in for the U2F sign-in server (Gluu) and its claims broker: a plain stand-in. It names its U2F endpoints in
// its metadata, hands out registration and authentication challenges, and takes a token response that answers a
// challenge it gave; the broker takes the signed claims of a session. Nothing is verified cryptographically.
package com.dortavan.stubs.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.URLDecoder
import java.security.SecureRandom
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap

/** Served under /gluu/ (the gluuUrl of the app's settings); the claims broker at the root (its baseUrl). */
class GluuServer : BackEnd {
    private val challenges = ConcurrentHashMap<String, String>()
    private val keyHandles = ConcurrentHashMap.newKeySet<String>()
    private val claims = ConcurrentHashMap<String, String>()
    private val random = SecureRandom()

    override fun serves(segments: List<String>) = segments.isEmpty() || segments.first() == GLUU

    override fun handle(exchange: Exchange) {
        val s = exchange.segments
        when {
            s.isEmpty() -> broker(exchange)
            s.size == 1 && exchange.method == "GET" -> metadata(exchange)
            s.size == 2 && s[1] in setOf(REGISTRATION, AUTHENTICATION) && exchange.method == "GET" -> challenge(exchange, s[1])
            s.size == 2 && s[1] in setOf(REGISTRATION, AUTHENTICATION) && exchange.method == "POST" -> token(exchange, s[1])
            else -> exchange.reply(404)
        }
    }

    private fun metadata(exchange: Exchange) {
        val base = "http://${exchange.header("Host")}/$GLUU"
        exchange.reply(200, JsonObject().apply {
            addProperty("version", VERSION)
            addProperty("issuer", base)
            addProperty("registration_endpoint", "$base/$REGISTRATION")
            addProperty("authentication_endpoint", "$base/$AUTHENTICATION")
        })
    }

    private fun challenge(exchange: Exchange, kind: String) {
        val application = exchange.query["application"]?.firstOrNull() ?: return exchange.reply(400)
        val keyHandle = exchange.query["keyhandle"]?.firstOrNull()
        if (kind == AUTHENTICATION && keyHandle != null && !keyHandles.contains(keyHandle)) return exchange.reply(404)
        val challenge = Base64.getUrlEncoder().withoutPadding().encodeToString(ByteArray(CHALLENGE_SIZE).also(random::nextBytes))
        challenges[challenge] = kind
        val request = JsonObject().apply {
            addProperty("challenge", challenge)
            addProperty("appId", application)
            addProperty("version", VERSION)
            keyHandle?.let { addProperty("keyHandle", it) }
        }
        exchange.reply(200, JsonObject().apply {
            add(if (kind == REGISTRATION) "registerRequests" else "authenticateRequests", JsonArray().apply { add(request) })
        })
    }

    /** The token response's client data names the challenge it answers; a challenge is answered once. */
    private fun token(exchange: Exchange, kind: String) {
        val token = form(exchange.text)["tokenResponse"] ?: return exchange.reply(400)
        val response = runCatching { JsonParser.parseString(token).asJsonObject }.getOrNull() ?: return exchange.reply(400)
        val clientData = runCatching {
            JsonParser.parseString(String(Base64.getUrlDecoder().decode(response.get("clientData").asString.trimEnd('=')))).asJsonObject
        }.getOrNull()
        val challenge = clientData?.get("challenge")?.asString
        val ok = challenge != null && challenges.remove(challenge) == kind
        if (ok) response.get("keyHandle")?.asString?.let(keyHandles::add)
        exchange.reply(200, JsonObject().apply {
            addProperty("status", if (ok) "success" else "failed")
            addProperty("challenge", challenge)
        })
    }

    /** The claims broker: a session's signed claims (form jwt and sessionState). */
    private fun broker(exchange: Exchange) {
        if (exchange.method != "POST") return exchange.reply(404)
        val fields = form(exchange.text)
        val jwt = fields["jwt"]
        val session = fields["sessionState"]
        if (jwt.isNullOrEmpty() || jwt.split('.').size != 3 || session.isNullOrEmpty()) return exchange.reply(400)
        claims[session] = jwt
        exchange.reply(200, JsonObject().apply { addProperty("sessionState", session) })
    }

    private fun form(text: String) = text.split('&').filter { it.contains('=') }
        .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }

    private companion object {
        const val GLUU = "gluu"
        const val REGISTRATION = "registration"
        const val AUTHENTICATION = "authentication"
        const val VERSION = "U2F_V2"
        const val CHALLENGE_SIZE = 32
    }
}
