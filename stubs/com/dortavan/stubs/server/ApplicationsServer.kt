// Stand-in for the jurisdiction application services: the Real ID configuration of a jurisdiction (realid/{j}/config,
// with the survey page it names) and the applications of Real ID and of remote renewal ({type}/{j}/applications:
// the applicant's identity opens one, then its survey, documents and status).
package com.dortavan.stubs.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/** The application id is answered in the Location and Application-Id headers of the identity's answer. */
class ApplicationsServer : BackEnd {
    private class Application(val type: String, val jurisdiction: String, val identity: JsonObject) {
        var survey: JsonObject? = null
        val documents = mutableListOf<JsonObject>()
        val statuses = mutableListOf<String>()
    }

    private val applications = ConcurrentHashMap<String, Application>()

    override fun serves(segments: List<String>) =
        segments.getOrNull(2) == APPLICATIONS || (segments.firstOrNull() == REALID && segments.getOrNull(2) in setOf("config", "survey"))

    override fun handle(exchange: Exchange) {
        val s = exchange.segments
        when {
            exchange.method == "GET" && s.size == 3 && s[2] == "config" -> config(exchange, s[1])
            exchange.method == "GET" && s.size == 3 && s[2] == "survey" ->
                exchange.reply(200, "<html><body><h1>Real ID survey: ${s[1]}</h1></body></html>", mapOf(Exchange.CONTENT_TYPE to "text/html"))
            exchange.method == "POST" && s.size == 3 -> open(exchange, s[0], s[1])
            s.size == 5 -> {
                val application = applications[s[3]]?.takeIf { it.type == s[0] && it.jurisdiction == s[1] }
                    ?: return exchange.reply(404)
                val body = exchange.json()
                when {
                    exchange.method == "PUT" && s[4] == "survey" -> application.survey = body
                    exchange.method == "PUT" && s[4] == "documents" -> {
                        val document = body.get("document")?.asString.orEmpty()
                        if (document.isEmpty() || runCatching { Base64.getMimeDecoder().decode(document) }.isFailure) {
                            return exchange.reply(400)
                        }
                        application.documents.removeIf { it.get("documentId")?.asString == body.get("documentId")?.asString }
                        application.documents += body
                    }
                    exchange.method == "POST" && s[4] == "status" -> {
                        val type = body.get("statusType")?.asString
                        if (type.isNullOrEmpty() && body.size() == 0) return exchange.reply(400)
                        application.statuses += type ?: body.toString()
                    }
                    else -> return exchange.reply(404)
                }
                exchange.reply(204)
            }
            else -> exchange.reply(404)
        }
    }

    private fun open(exchange: Exchange, type: String, jurisdiction: String) {
        val identity = exchange.json()
        if (identity.get("signedAttributeTree") == null) return exchange.reply(400)
        val id = UUID.randomUUID().toString()
        applications[id] = Application(type, jurisdiction, identity)
        exchange.reply(201, null, mapOf("Location" to "/$type/$jurisdiction/$APPLICATIONS/$id", "Application-Id" to id))
    }

    private fun config(exchange: Exchange, jurisdiction: String) {
        exchange.reply(200, JsonObject().apply {
            add("urls", JsonArray().apply {
                add(JsonObject().apply {
                    addProperty("survey", "http://${exchange.header("Host")}/$REALID/$jurisdiction/survey")
                    addProperty("other", "")
                })
            })
            add("publicKeyInfo", JsonObject())
            addProperty("version", "1")
            addProperty("jurisdictionId", jurisdiction)
        })
    }

    private companion object {
        const val REALID = "realid"
        const val APPLICATIONS = "applications"
    }
}
