package com.dramevik.smartsdk.analytics

/**
 * The analytics server the biometric SDK sends its events to.
 */
sealed class AnalyticsConfigurationData {
    /** The vendor's US analytics server. */
    class UsServer : AnalyticsConfigurationData()
}
