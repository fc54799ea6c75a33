/*
 * Abstracts where an AppsFlyer event goes, so one implementation can send it and another only log
 * it.
 */
package com.dramevik.mobileid.appsflyer

import android.content.Context
import app.reflect.GeneratedMarker
import com.appsflyer.attribution.AppsFlyerRequestListener

@GeneratedMarker
interface AppsFlyerEventSender {
    fun sendEvent(context: Context, name: String, params: Map<String, Any>, listener: AppsFlyerRequestListener)
}
