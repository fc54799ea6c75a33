package com.dortavan.eid.analytics

import com.dramevik.mid.analytics.Analytics
import com.dramevik.mobileid.common.log.LoggerFactory

/**
 * Analytics implementation that only writes events, screens and push tokens to the verbose log.
 */
internal class InternalAnalytics : Analytics {
    private val log by LoggerFactory()

    override fun tagEvent(eventName: String, params: Map<String, String>) {
        log.v("" + eventName + "" + params)
    }

    override fun tagScreen(screenName: String) {
        log.v("" + screenName)
    }

    override fun updatePushToken(token: String) {
        log.v("" + token)
    }
}
