package com.dramevik.mobileid.common.http

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer

/**
 * The JSON (de)serialisation of the API's bodies, with the [deserializers] of the types that need one.
 */
class Json(deserializers: Map<Class<*>, JsonDeserializer<*>> = emptyMap()) {

    val gson: Gson = GsonBuilder().apply {
        deserializers.forEach { (type, deserializer) -> registerTypeAdapter(type, deserializer) }
    }.create()

    fun serialize(value: Any): String = gson.toJson(value)
}
