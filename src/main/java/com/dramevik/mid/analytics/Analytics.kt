/*
 * Contract for recording screen views, parameterized events and push token updates.
 */
package com.dramevik.mid.analytics

import app.reflect.GeneratedMarker

@GeneratedMarker
interface Analytics {
    fun tagScreen(name: String)
    fun tagEvent(name: String, params: Map<String, String>)
    fun updatePushToken(token: String)
}
