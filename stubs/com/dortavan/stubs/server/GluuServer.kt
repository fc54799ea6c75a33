// Stand-in for the U2F sign-in server (Gluu) and its claims broker: a plain stand-in. It names its U2F endpoints in
// its metadata, hands out registration challenges and sign-in challenges for the keys enrolled, and takes a token
// response that answers a challenge it gave: an enrollment's registration data gives the key handle and public key,
// signed with the key of its attestation certificate; a sign-in's signature is checked with that key. The broker takes
// the signed claims of a session.
package com.dortavan.stubs.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.ByteArrayInputStream
import java.net.URLDecoder
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.SecureRandom
import java.security.Signature
import java.security.cert.CertificateFactory
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import java.util.HexFormat
import java.util.concurrent.ConcurrentHashMap

/** Served under /gluu/ (the gluuUrl of the app's settings); the claims broker at the root (its baseUrl). */
class GluuServer : BackEnd {
    private class Challenge(val kind: String, val application: String, val keyHandle: String?)

    private val challenges = ConcurrentHashMap<String, Challenge>()
    /** The enrolled keys: key handle (Base64 URL) to public key (uncompressed P-256 point). */
    private val keys = ConcurrentHashMap<String, ByteArray>()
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
        if (kind == AUTHENTICATION && (keyHandle == null || !keys.containsKey(keyHandle))) return exchange.reply(404)
        val challenge = encode(ByteArray(CHALLENGE_SIZE).also(random::nextBytes))
        challenges[challenge] = Challenge(kind, application, keyHandle)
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
        val clientData = runCatching { decode(response.get("clientData").asString) }.getOrNull()
        val challenge = runCatching { JsonParser.parseString(String(clientData!!)).asJsonObject.get("challenge").asString }.getOrNull()
        val given = challenge?.let(challenges::remove)?.takeIf { it.kind == kind }
        val ok = given != null && runCatching {
            if (kind == REGISTRATION) enroll(given, clientData!!, decode(response.get("registrationData").asString))
            else verify(given, clientData!!, decode(response.get("signatureData").asString))
        }.getOrDefault(false)
        exchange.reply(200, JsonObject().apply {
            addProperty("status", if (ok) "success" else "failed")
            addProperty("challenge", challenge)
        })
    }

    /**
     * U2F registration data: 0x05, the public key (65 bytes), the key handle's length and the key handle, the attestation
     * certificate (X.509, DER) and the signature of 0x00, the application, the client data, the key handle and the public
     * key, checked with the certificate's key.
     */
    private fun enroll(given: Challenge, clientData: ByteArray, data: ByteArray): Boolean {
        if (data[0] != REGISTRATION_RESERVED) return false
        val length = data[1 + POINT_SIZE].toInt() and 0xff
        val point = data.copyOfRange(1, 1 + POINT_SIZE)
        val keyHandle = data.copyOfRange(2 + POINT_SIZE, 2 + POINT_SIZE + length)
        val rest = ByteArrayInputStream(data, 2 + POINT_SIZE + length, data.size - 2 - POINT_SIZE - length)
        val certificate = CertificateFactory.getInstance("X.509").generateCertificate(rest)
        val signed = Signature.getInstance("SHA256withECDSA").run {
            initVerify(certificate.publicKey)
            update(0)
            update(sha256(given.application.toByteArray()))
            update(sha256(clientData))
            update(keyHandle)
            update(point)
            verify(rest.readBytes())
        }
        if (signed) keys[encode(keyHandle)] = point
        return signed
    }

    /** Whether the key of [keyHandle] (Base64 URL) is enrolled. */
    fun enrolled(keyHandle: String): Boolean = keys.containsKey(keyHandle)

    /** U2F signature data: user presence, counter and the signature of the application, both and the client data. */
    private fun verify(given: Challenge, clientData: ByteArray, data: ByteArray): Boolean {
        val point = keys[given.keyHandle] ?: return false
        val key = KeyFactory.getInstance("EC").generatePublic(X509EncodedKeySpec(P256_KEY_PREFIX + point))
        return Signature.getInstance("SHA256withECDSA").run {
            initVerify(key)
            update(sha256(given.application.toByteArray()))
            update(data, 0, 5)
            update(sha256(clientData))
            verify(data, 5, data.size - 5)
        }
    }

    private fun sha256(bytes: ByteArray) = MessageDigest.getInstance("SHA-256").digest(bytes)
    private fun encode(bytes: ByteArray) = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)
    private fun decode(text: String) = Base64.getUrlDecoder().decode(text.trimEnd('='))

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
        const val REGISTRATION_RESERVED: Byte = 5
        const val POINT_SIZE = 65
        /** The DER header of an X.509 P-256 public key, before its uncompressed point. */
        val P256_KEY_PREFIX = HexFormat.of().parseHex("3059301306072a8648ce3d020106082a8648ce3d030107034200")
    }
}
