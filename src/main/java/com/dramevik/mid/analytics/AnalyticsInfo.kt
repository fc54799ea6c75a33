/*
 * Exposes a single name string for whatever type implements it.
 */
package com.dramevik.mid.analytics

import app.reflect.GeneratedMarker

@GeneratedMarker
interface AnalyticsInfo {
    val name: String
}
