/*
 * Persists events as JSON text through the given StringStorage and reads them back as parsed
 * trees; clearEvents delegates removal to that storage.
 */
package com.dramevik.logging.storage

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.dramevik.logging.model.events.Event
import timber.log.Timber

class GsonEventStorage(val storage: StringStorage) : EventStorage {
    val gson: Gson = GsonFactory.create()

    override fun clearEvents() {
        Timber.i("")
        storage.removeAll()
    }

    override fun getEvents(): List<JsonElement> {
        val events = storage.getAll()
        Timber.i("$events ")
        // Each stored string is parsed on its own, keeping the order storage returns.
        return events.map { JsonParser().parse(it) }
    }

    override fun saveEvent(event: Event) {
        val eventJson = gson.toJson(event)
        Timber.i("$eventJson")
        storage.save(eventJson)
    }
}
