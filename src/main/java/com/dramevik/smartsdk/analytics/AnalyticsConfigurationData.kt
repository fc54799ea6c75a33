package com.dramevik.smartsdk.analytics

import android.content.Context
import com.dortavan.eid.R

/**
 * The analytics server the biometric SDK sends its events to.
 */
sealed class AnalyticsConfigurationData {
    /** The address of the server's log, from the build's settings. */
    abstract fun url(context: Context): String

    /** The vendor's US analytics server. */
    class UsServer : AnalyticsConfigurationData() {
        override fun url(context: Context): String = context.getString(R.string.analytics_us_server_url)
    }
}
