package com.dramevik.mobileid.appsflyer

import android.content.Context
import app.reflect.GeneratedMarker
import com.appsflyer.attribution.AppsFlyerRequestListener
import com.dramevik.mobileid.common.log.LoggerFactory

@GeneratedMarker
class InternalAppsFlyerEventSender : AppsFlyerEventSender {
    private val log by LoggerFactory.invoke("")

    // Only logs the event name instead of sending it to AppsFlyer.
    override fun sendEvent(context: Context, name: String, params: Map<String, Any>, listener: AppsFlyerRequestListener) {
        log.d("" + name + "")
    }
}
