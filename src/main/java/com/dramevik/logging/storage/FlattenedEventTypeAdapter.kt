/*
 * Converts a FlattenedEvent to and from a flat JSON object. Write puts name and timestamp first,
 * then each attribute under its own key; read treats every key other than those two as an
 * attribute.
 */
package com.dramevik.logging.storage

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.dramevik.logging.model.events.FlattenedEvent
import java.util.Date

/**
 * Writes a [FlattenedEvent] as one JSON object: `name`, `timestamp` (milliseconds) and each attribute.
 */
internal class FlattenedEventTypeAdapter : TypeAdapter<FlattenedEvent>() {

    private val gson = Gson()

    override fun write(out: JsonWriter, value: FlattenedEvent?) {
        if (value == null) {
            out.nullValue()
            return
        }
        out.beginObject()
        out.name(NAME).value(value.name)
        out.name(TIMESTAMP).value(value.timestamp.time)
        value.attributes.forEach { (key, attribute) ->
            out.name(key)
            // Each attribute goes through a plain Gson tree, so maps and lists nest as JSON and a
            // null becomes JSON null.
            gson.toJson(gson.toJsonTree(attribute), out)
        }
        out.endObject()
    }

    override fun read(reader: JsonReader): FlattenedEvent {
        val json: JsonObject = JsonParser.parseReader(reader).asJsonObject
        val attributes = json.entrySet()
            .filter { it.key != NAME && it.key != TIMESTAMP }
            .associate { (key, value: JsonElement) -> key to gson.fromJson(value, Any::class.java) }
        return FlattenedEvent(json.get(NAME).asString, attributes, Date(json.get(TIMESTAMP).asLong))
    }

    private companion object {
        const val NAME = "name"
        const val TIMESTAMP = "timestamp"
    }
}
