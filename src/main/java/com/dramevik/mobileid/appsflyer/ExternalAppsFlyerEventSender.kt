/*
 * Forwards each event, with its parameters and result listener, to the AppsFlyer SDK singleton,
 * which is fetched once when the sender is created.
 */
package com.dramevik.mobileid.appsflyer

import android.content.Context
import app.reflect.GeneratedMarker
import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener

@GeneratedMarker
class ExternalAppsFlyerEventSender : AppsFlyerEventSender {
    private val eventSender = AppsFlyerLib.getInstance()

    override fun sendEvent(context: Context, name: String, params: Map<String, Any>, listener: AppsFlyerRequestListener) {
        eventSender.logEvent(context, name, params, listener)
    }
}
