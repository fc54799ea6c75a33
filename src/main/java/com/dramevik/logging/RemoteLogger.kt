package com.dramevik.logging

import com.dramevik.logging.model.events.FlattenedEvent
import com.dramevik.logging.model.identifiers.LogIdentifier
import com.dramevik.logging.network.HeaderInterceptor
import com.dramevik.logging.storage.EventStorage
import com.dramevik.logging.storage.GsonFactory
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * Keeps the app's events in [storage] and sends them, as one JSON array, to the log server [url].
 * The requests carry the [identifier]'s id and version.
 */
class RemoteLogger(
    private val identifier: LogIdentifier,
    private val storage: EventStorage,
    private val url: String
) {

    private val client = OkHttpClient.Builder()
        .addInterceptor(HeaderInterceptor(mapOf(HEADER_LOG_ID to identifier.id, HEADER_LOG_VERSION to identifier.version)))
        .build()

    /**
     * Stores the event [name]; a map [value] gives the event's attributes, any other value is kept
     * as its `value` attribute.
     */
    fun saveEvent(name: String, value: Any?) {
        val attributes = (value as? Map<*, *>)?.entries?.associate { it.key.toString() to it.value }
            ?: mapOf(VALUE to value)
        synchronized(this) { storage.saveEvent(FlattenedEvent(name, attributes)) }
    }

    /**
     * Sends the stored events; they are removed when the server accepts them.
     */
    fun send(onSuccess: () -> Unit, onError: (Throwable) -> Unit) {
        val events = storage.getEvents()
        if (events.isEmpty()) {
            onSuccess()
            return
        }
        val body = GsonFactory.create().toJson(events).toRequestBody(JSON)
        client.newCall(Request.Builder().url(url).post(body).build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = onError(e)

            override fun onResponse(call: Call, response: Response) {
                response.use {
                    if (it.isSuccessful) {
                        synchronized(this@RemoteLogger) {
                            val unsent = storage.getEvents() - events
                            storage.clearEvents()
                            // Saved again with the stored JSON values, as read back they would turn numbers into doubles.
                            unsent.forEach { json ->
                                val event = GsonFactory.create().fromJson(json, FlattenedEvent::class.java)
                                storage.saveEvent(FlattenedEvent(event.name, event.attributes.mapValues { json.asJsonObject[it.key] }, event.timestamp))
                            }
                        }
                        onSuccess()
                    } else {
                        onError(IOException("Log server answered ${it.code}"))
                    }
                }
            }
        })
    }

    private companion object {
        const val VALUE = "value"
        const val HEADER_LOG_ID = "x-log-id"
        const val HEADER_LOG_VERSION = "x-log-version"
        val JSON = "application/json; charset=utf-8".toMediaType()
    }
}
