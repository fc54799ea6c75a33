// Stand-in for the relying-party request services: the notifications (the requests queued for a user and their
// status), the claims broker (a claims request from a scanned QR code, the user's answer), the consent service,
// the account status and the status events (the device reports its unenrollment as a signed JWT).
package com.dortavan.stubs.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/** Requests are queued by the claims broker (POST claims) for the user they name, newest first in the list. */
class RequestsServer : BackEnd {
    private val notifications = CopyOnWriteArrayList<JsonObject>()
    private val cancelled = ConcurrentHashMap.newKeySet<String>()

    override fun serves(segments: List<String>) = when (segments.firstOrNull()) {
        "notifications", "claims", "consents", "users" -> true
        "jurisdictions" -> segments.getOrNull(2) == "status-events"
        else -> false
    }

    override fun handle(exchange: Exchange) {
        val s = exchange.segments
        when {
            exchange.method == "GET" && s.size == 3 && s[0] == "notifications" && s[1] == "users" -> list(exchange, s[2])
            exchange.method == "PUT" && s.size == 3 && s[0] == "notifications" && s[2] == "status" -> {
                val status = runCatching { JsonParser.parseString(exchange.text).asString }.getOrNull()
                val notification = find(s[1]) ?: return exchange.reply(404)
                if (status !in STATUSES) return exchange.reply(400)
                notification.addProperty("status", status)
                exchange.reply(204)
            }
            exchange.method == "POST" && s == listOf("claims") -> createClaims(exchange)
            exchange.method == "PUT" && s == listOf("claims") -> {
                val body = exchange.json()
                val notification = find(body.text("notificationId")) ?: return exchange.reply(404)
                val data = notification.getAsJsonObject("data")
                if (body.text("session_id") != data.text("sessionId") || body.get("signedTree") == null) return exchange.reply(400)
                answer(exchange, notification, "APPROVED")
            }
            exchange.method == "POST" && s.size == 3 && s[0] == "consents" && s[1] == "users" -> {
                val body = exchange.json()
                val notification = find(body.text("notificationId"))?.takeIf { it.text("userId") == s[2] }
                    ?: return exchange.reply(404)
                val data = notification.getAsJsonObject("data")
                if (body.text("consentId") != data.text("consentId") || body.text("requestId") != data.text("requestId")) {
                    return exchange.reply(400)
                }
                val code = body.getAsJsonObject("result")?.text("code").orEmpty()
                answer(exchange, notification, if (code.equals("approved", true) || code == "0") "APPROVED" else "DENIED")
            }
            exchange.method == "GET" && s.size == 3 && s[0] == "users" && s[2] == "status" ->
                exchange.reply(200, JsonObject().apply { addProperty("status", if (cancelled.contains(s[1])) "CANCELLED" else "ACTIVE") })
            exchange.method == "POST" && s.size == 3 && s[0] == "jurisdictions" -> statusEvent(exchange)
            else -> exchange.reply(404)
        }
    }

    private fun list(exchange: Exchange, userId: String) {
        val page = exchange.query["page"]?.firstOrNull()?.toIntOrNull() ?: 0
        val size = exchange.query["size"]?.firstOrNull()?.toIntOrNull() ?: DEFAULT_SIZE
        val statuses = exchange.query["status"].orEmpty().flatMap { it.split(',') }.toSet()
        val now = System.currentTimeMillis()
        notifications.filter { it.get("status").asString == "NEW" && it.get("expires").asLong < now }
            .forEach { it.addProperty("status", "EXPIRED") }
        val mine = notifications.filter { it.text("userId") == userId && (statuses.isEmpty() || it.text("status") in statuses) }
            .sortedByDescending { it.get("created").asLong }
        exchange.reply(200, JsonArray().apply {
            mine.drop(page * size).take(size).forEach { add(it.deepCopy().apply { remove("userId") }) }
        })
    }

    private fun createClaims(exchange: Exchange) {
        val body = exchange.json()
        val request = body.getAsJsonObject("request") ?: return exchange.reply(400)
        val userId = body.text("userId")
        if (userId.isEmpty()) return exchange.reply(400)
        val acr = request.getAsJsonArray("acr")?.firstOrNull()?.asString?.filter(Char::isDigit)?.toIntOrNull() ?: 1
        queue(userId, "CLAIMS", acr, JsonObject().apply {
            addProperty("sessionId", request.text("state").ifEmpty { UUID.randomUUID().toString() })
            addProperty("clientId", request.text("aud"))
            addProperty("title", request.text("aud_name").ifEmpty { request.text("aud") })
            addProperty("description", request.getAsJsonArray("scope_claims")?.joinToString(", ") { it.asString }.orEmpty())
        })
        exchange.reply(201)
    }

    /** Queues a new request of [type] for [userId] (as the claims broker and the issuing authority do); its id. */
    fun queue(userId: String, type: String, loa: Int, data: JsonObject): String {
        val id = UUID.randomUUID().toString()
        val now = System.currentTimeMillis()
        notifications += JsonObject().apply {
            addProperty("id", id)
            addProperty("type", type)
            addProperty("status", "NEW")
            addProperty("created", now)
            addProperty("expires", now + LIFETIME_MILLIS)
            addProperty("loa", loa)
            addProperty("userId", userId)
            add("data", data)
        }
        return id
    }

    /** Whether the account of [userId] was cancelled (its unenrollment reported). */
    fun cancelled(userId: String): Boolean = cancelled.contains(userId)

    /** An unenrollment: the JWT's payload names the user (or the enrolled document), whose account is then cancelled. */
    private fun statusEvent(exchange: Exchange) {
        val parts = exchange.text.trim().split('.')
        if (parts.size != 3) return exchange.reply(400)
        val payload = runCatching {
            JsonParser.parseString(String(Base64.getUrlDecoder().decode(parts[1].trimEnd('=')))).asJsonObject
        }.getOrNull() ?: return exchange.reply(400)
        val userId = payload.entrySet().firstOrNull { it.key.equals("userId", true) || it.key == "sub" || it.key == "documentId" }?.value?.asString
            ?: return exchange.reply(400)
        cancelled.add(userId)
        notifications.removeIf { it.text("userId") == userId }
        exchange.reply(204)
    }

    private fun answer(exchange: Exchange, notification: JsonObject, status: String) {
        if (notification.text("status") !in setOf("NEW", "READ")) return exchange.reply(409)
        notification.addProperty("status", status)
        exchange.reply(204)
    }

    private fun find(id: String?) = notifications.firstOrNull { it.text("id") == id }

    private fun JsonObject.text(name: String): String = get(name)?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()

    private companion object {
        val STATUSES = setOf("NEW", "READ", "APPROVED", "DENIED", "EXPIRED")
        const val DEFAULT_SIZE = 20
        const val LIFETIME_MILLIS = 5 * 60 * 1000L
    }
}
