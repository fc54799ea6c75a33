package com.dramevik.logging.storage

import com.google.gson.JsonElement
import com.dramevik.logging.model.events.Event

/**
 * Keeps the events until they are sent.
 */
interface EventStorage {

    fun clearEvents()

    fun getEvents(): List<JsonElement>

    fun saveEvent(event: Event)
}
