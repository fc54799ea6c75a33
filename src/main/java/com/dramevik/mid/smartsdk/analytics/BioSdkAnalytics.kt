/*
 * Turns on the biometric SDK's analytics with the default network and the US server configuration,
 * and logs the outcome.
 */
package com.dramevik.mid.smartsdk.analytics

import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.smartsdk.analytics.AnalyticsConfigurationData
import com.jalravik.mph_bio_sdk.android.sdk.BioSdk
import com.jalravik.mph_bio_sdk.android.sdk.Network

/**
 * A singleton that enables the analytics to be sent.
 */
object BioSdkAnalytics {
    private val log: Logger by LoggerFactory<BioSdkAnalytics>()

    fun enable(){
        // Exceptions are caught and only logged, so none of them reach the caller.
        try {
            BioSdk.enableAnalytics(Network.DEFAULT, AnalyticsConfigurationData.UsServer())
            log.d("")
        } catch (e : Exception){
            log.e("", e)
        }
    }
}
