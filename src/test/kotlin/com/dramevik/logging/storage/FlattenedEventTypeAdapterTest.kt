/*
 * Checks that the Gson from GsonFactory writes a FlattenedEvent's attributes as top-level fields
 * beside name and timestamp, and reads the name and attributes back.
 */
package com.dramevik.logging.storage

import com.dramevik.logging.model.events.FlattenedEvent
import com.google.gson.JsonParser
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test

class FlattenedEventTypeAdapterTest {

    @Test
    fun attributesAreWrittenBesideTheNameAndReadBack() {
        val gson = GsonFactory.create()
        // Date(1000L) is written as the timestamp 1000, in milliseconds.
        val event = FlattenedEvent("scan", mapOf("result" to "ok", "attempts" to 2), Date(1000L))

        val json = JsonParser.parseString(gson.toJson(event)).asJsonObject

        // The JSON holds no nested attributes object; result and attempts sit beside name.
        assertEquals("scan", json["name"].asString)
        assertEquals(1000L, json["timestamp"].asLong)
        assertEquals("ok", json["result"].asString)
        assertEquals(2, json["attempts"].asInt)

        // Round trip from the same JSON; only the name and the String attribute are checked.
        val read = gson.fromJson(gson.toJson(event), FlattenedEvent::class.java)
        assertEquals("scan", read.name)
        assertEquals("ok", read.attributes["result"])
    }
}
