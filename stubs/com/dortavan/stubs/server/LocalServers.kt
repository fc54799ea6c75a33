// Stand-in for the app's back ends as one loopback HTTP server (JDK HttpServer) at the address of the app's settings
// (src/main/assets/environment.json, res/values/config.xml: http://127.0.0.1:18080/). Each back end is a file of
// this folder; a call no back end serves is answered 404.
package com.dortavan.stubs.server

import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URI
import java.util.concurrent.Executors

class LocalServers(val backEnds: List<BackEnd>) {
    private var server: HttpServer? = null

    inline fun <reified T : BackEnd> backEnd(): T = backEnds.filterIsInstance<T>().first()

    /** Serves the back ends at the host and port of [url]. */
    fun start(url: String): LocalServers = apply {
        val uri = URI(url)
        server = HttpServer.create(InetSocketAddress(uri.host, uri.port), 0).apply {
            createContext("/") { http ->
                val exchange = Exchange(http)
                try {
                    backEnds.firstOrNull { it.serves(exchange.segments) }?.handle(exchange) ?: exchange.reply(404)
                } catch (e: Exception) {
                    e.printStackTrace()
                    exchange.reply(500, e.toString())
                }
            }
            executor = Executors.newCachedThreadPool()
            start()
        }
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    companion object {
        const val ENVIRONMENT = "src/main/assets/environment.json"
        const val PLANS = "stubs/com/dortavan/stubs/server/plans.json"

        /** The back ends, the subscription plans read from [plans]. */
        fun all(plans: File = File(PLANS)): LocalServers {
            val ipv = IpvServer()
            val requests = RequestsServer()
            return LocalServers(listOf(
                ipv,
                SubscriptionServer(plans.readText()),
                requests,
                ApplicationsServer(),
                GluuServer(),
                LicenceServer(),
                LogServer(),
                IssuanceServer(ipv, requests),
            ))
        }

        /** The address the app's environment names. */
        fun environmentUrl(environment: File = File(ENVIRONMENT)): String =
            JsonParser.parseString(environment.readText()).asJsonObject.get("url").asString

        /** Starts the stand-ins at the app's environment URL (or the one given) until the process ends. */
        @JvmStatic
        fun main(args: Array<String>) {
            val url = args.firstOrNull() ?: environmentUrl()
            all().start(url)
            println("Back-end stand-ins serving at $url")
        }
    }
}
