/*
 * Reports a shown screen by passing its name to Analytics.tagScreen.
 */
package com.dramevik.mid.localytics

import com.dramevik.mid.analytics.Analytics

class ScreenEvent internal constructor(private val analytics: Analytics) {

    fun shown(screenName: String) {
        analytics.tagScreen(screenName)
    }
}
