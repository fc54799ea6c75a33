/*
 * Holds configuration values mapped by Gson from JSON keys named in the SerializedName
 * annotations, with version and jurisdiction kept as strings.
 */
package com.dramevik.mobileid.realid.model

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import app.reflect.GeneratedMarker

/**
 * urls and publicKeyInfo stay as raw Gson JSON trees, so callers must read their structure
 * themselves.
 */
@GeneratedMarker
data class Config(
    @SerializedName("urls")
    val urls: JsonArray,
    @SerializedName("publicKeyInfo")
    val publicKeyInfo: JsonObject,
    @SerializedName("version")
    val version: String,
    @SerializedName("jurisdictionId")
    val jurisdictionId: String,
)
