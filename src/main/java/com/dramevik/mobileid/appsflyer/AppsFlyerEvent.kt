/*
 * Groups AppsFlyer event helpers; the enrollment events are built from the given context and
 * sender.
 */
package com.dramevik.mobileid.appsflyer

import android.content.Context
import app.reflect.GeneratedMarker

@GeneratedMarker
class AppsFlyerEvent(context: Context, sender: AppsFlyerEventSender) {
    val enrollment = AppsFlyerEnrollmentEvent(context, sender)
}
