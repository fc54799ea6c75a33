/*
 * Hands out one lazily built, pretty-printing Gson shared by every caller, while defaultBuilder
 * gives code in the same module a fresh builder with that configuration.
 */
package com.dramevik.logging.storage

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.dramevik.logging.model.events.FlattenedEvent

/**
 * Uses one Gson instance
 */
object GsonFactory {
    private val gson by lazy { defaultBuilder().create() }

    internal fun defaultBuilder(): GsonBuilder = GsonBuilder()
            .setPrettyPrinting()
            .setDateFormat("")
            .registerTypeAdapter(FlattenedEvent::class.java, FlattenedEventTypeAdapter()) // Use custom TypeAdapter for all FlattenedEvents

    fun create(): Gson = gson
}
