// Stand-in for the remote log server of the logging library (RemoteLogger): it takes the JSON array of events
// a log sends under its x-log-id and keeps them by that id.
package com.dortavan.stubs.server

import com.google.gson.JsonParser
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/** Served at /logs (a RemoteLogger's url is given by its caller). */
class LogServer : BackEnd {
    /** The events received, by log id. */
    val events = ConcurrentHashMap<String, MutableList<String>>()

    override fun serves(segments: List<String>) = segments == listOf("logs")

    override fun handle(exchange: Exchange) {
        val id = exchange.header("x-log-id")
        if (exchange.method != "POST" || id.isNullOrEmpty()) return exchange.reply(400)
        val array = runCatching { JsonParser.parseString(exchange.text).asJsonArray }.getOrNull() ?: return exchange.reply(400)
        events.getOrPut(id) { CopyOnWriteArrayList() } += array.map { it.toString() }
        exchange.reply(204)
    }
}
