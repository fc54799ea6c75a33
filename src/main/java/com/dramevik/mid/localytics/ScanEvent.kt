package com.dramevik.mid.localytics

import com.dramevik.mid.analytics.Analytics
import com.dramevik.mid.analytics.GenericEvent
import com.dramevik.mobileid.common.configuration.Settings

/**
 * Analytics of the scan of the back of the identity document.
 */
class ScanEvent(private val settings: Settings, private val analytics: Analytics) {
    fun backScanStarted() = GenericEvent.Builder(settings, analytics, BACK_SCAN_STARTED).build().send()

    /**
     * @param scanTime milliseconds the scan took
     * @param retries attempts made before this one
     */
    fun scannedIdBackSuccess(scanTime: Long, retries: Int) =
        GenericEvent.Builder(settings, analytics, BACK_SCAN_SUCCESS)
            .addRetriesCount(retries)
            .apply { attributes[ATTRIBUTE_SCAN_TIME] = scanTime.toString() }
            .build().send()

    /**
     * @param startTime UNIX timestamp of the moment the scan started
     * @param retries attempts made so far
     * @param reason why the scan failed
     */
    fun scannedIdBackFailure(startTime: Long, retries: Int, reason: String) =
        GenericEvent.Builder(settings, analytics, BACK_SCAN_FAILURE)
            .addRequestTime(startTime)
            .addRetriesCount(retries)
            .apply { attributes[ATTRIBUTE_REASON] = reason }
            .build().send()

    companion object {
        const val BACK_SCAN_STARTED = "Scan ID Back Started"
        const val BACK_SCAN_SUCCESS = "Scan ID Back Success"
        const val BACK_SCAN_FAILURE = "Scan ID Back Failure"
        const val ATTRIBUTE_SCAN_TIME = "Scan Time"
        const val ATTRIBUTE_REASON = "Reason"
    }
}
