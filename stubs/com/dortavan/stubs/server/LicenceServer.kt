// Stand-in for the biometric capture layer's licence server (LKMS): it refuses every call, so no licence is
// created or activated here.
package com.dortavan.stubs.server

import com.google.gson.JsonObject

/** Served under /lkms/ (the lkms serverUrl of the app's settings). */
class LicenceServer : BackEnd {
    override fun serves(segments: List<String>) = segments.firstOrNull() == "lkms"

    override fun handle(exchange: Exchange) {
        exchange.reply(403, JsonObject().apply {
            addProperty("code", 403)
            addProperty("message", "licence refused")
        })
    }
}
