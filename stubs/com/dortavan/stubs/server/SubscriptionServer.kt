// Stand-in for the subscription service (subscriptionService/v1/...): plan types and plans (from the data it is
// given), the session challenge and authentication, and the checkout with its hosted payment page. It is a
// billing service here: no payment is taken, every checkout stays unpaid.
package com.dortavan.stubs.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.security.SecureRandom
import java.time.Instant
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/** [plans]: a JSON array of plans, each with the fields of the app's Plan and its "type". */
class SubscriptionServer(plans: String) : BackEnd {
    private val plans: JsonArray = JsonParser.parseString(plans).asJsonArray
    private val challenges = ConcurrentHashMap<String, String>()
    private val authenticated = ConcurrentHashMap.newKeySet<String>()
    private val checkouts = ConcurrentHashMap<String, JsonObject>()
    private val random = SecureRandom()

    override fun serves(segments: List<String>) = segments.take(2) == listOf(SERVICE, VERSION)

    override fun handle(exchange: Exchange) {
        val path = exchange.segments.drop(2)
        val session = exchange.header("Session-Id")
        if (path.size == 3 && path[0] == "hostedPage" && path[2] == "page") return page(exchange, path[1])
        if (session.isNullOrEmpty()) return exchange.reply(401)
        when {
            exchange.method == "GET" && path == listOf("plan_type") -> exchange.reply(200, plans.mapTo(sortedSetOf()) { it.asJsonObject.get("type").asString })
            exchange.method == "GET" && path == listOf("plan") -> {
                val type = exchange.query["type"]?.firstOrNull()
                exchange.reply(200, JsonArray().apply { plans.filter { it.asJsonObject.get("type")?.asString == type }.forEach(::add) })
            }
            exchange.method == "POST" && path == listOf("challenge") -> {
                val challenge = Base64.getEncoder().encodeToString(ByteArray(CHALLENGE_SIZE).also(random::nextBytes))
                challenges[session] = challenge
                authenticated.remove(session)
                exchange.reply(200, com.google.gson.JsonPrimitive(challenge))
            }
            exchange.method == "POST" && path == listOf("authenticate") -> {
                val request = exchange.json()
                val answered = request.get("challenge")?.takeIf { it.isJsonPrimitive }?.asString
                if (answered == null || answered != challenges.remove(session) || request.get("tree") == null) {
                    return exchange.reply(401)
                }
                authenticated.add(session)
                exchange.reply(200, com.google.gson.JsonPrimitive(session))
            }
            exchange.method == "POST" && path == listOf("createNewCheckout") -> checkout(exchange, session)
            exchange.method == "GET" && path.size == 2 && path[0] == "hostedPage" -> {
                val checkout = checkouts[path[1]]?.takeIf { it.get("session").asString == session } ?: return exchange.reply(404)
                exchange.reply(200, checkout.deepCopy().apply { remove("session") })
            }
            else -> exchange.reply(404)
        }
    }

    private fun checkout(exchange: Exchange, session: String) {
        if (!authenticated.contains(session)) return exchange.reply(403)
        val request = exchange.json()
        val planId = request.get("plan_id")?.takeIf { it.isJsonPrimitive }?.asString
        val known = plans.map { it.asJsonObject.get("id").asString }.toSet()
        val addons = request.getAsJsonArray("addon_id")?.map { it.asString }.orEmpty()
        if (planId !in known || !known.containsAll(addons) || request.get("redirectUrl") == null) return exchange.reply(400)
        val id = UUID.randomUUID().toString()
        val checkout = JsonObject().apply {
            addProperty("id", id)
            addProperty("url", "http://${exchange.header("Host")}/$SERVICE/$VERSION/hostedPage/$id/page")
            addProperty("expires_at", Instant.now().plusSeconds(CHECKOUT_SECONDS).toString())
            addProperty("state", UNPAID)
            addProperty("session", session)
        }
        checkouts[id] = checkout
        exchange.reply(200, checkout.deepCopy().apply { remove("session") })
    }

    /** The hosted payment page: it takes no payment. */
    private fun page(exchange: Exchange, id: String) {
        if (!checkouts.containsKey(id)) return exchange.reply(404)
        exchange.reply(200, "<html><body><p>Payment is not available: checkout $id stays unpaid.</p></body></html>",
            mapOf(Exchange.CONTENT_TYPE to "text/html"))
    }

    private companion object {
        const val SERVICE = "subscriptionService"
        const val VERSION = "v1"
        const val UNPAID = "not_paid"
        const val CHALLENGE_SIZE = 32
        const val CHECKOUT_SECONDS = 3600L
    }
}
