package com.dortavan.eid.configuration

import android.content.Context
import com.dramevik.mobileid.common.configuration.ApplicationConfiguration
import com.dramevik.mobileid.common.configuration.ConfigurationProvider
import com.dramevik.mobileid.common.http.Json

/**
 * The app's configuration (its name and the plugins that make up its screens and features), read once
 * from the JSON file [CONFIGURATION_FILE] of the app's assets.
 */
class AssetConfigurationProvider(
    private val json: Json,
    private val context: Context,
) : ConfigurationProvider {

    override val configuration: ApplicationConfiguration by lazy {
        val text = context.assets.open(CONFIGURATION_FILE).bufferedReader(Charsets.UTF_8).use { it.readText() }
        json.gson.fromJson(text, ApplicationConfiguration::class.java)
    }

    companion object {
        const val CONFIGURATION_FILE = "configuration.json"
    }
}
