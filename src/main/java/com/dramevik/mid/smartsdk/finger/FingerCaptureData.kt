/*
 * Finger capture result: images keyed by biometric location, plus score and threshold.
 */
package com.dramevik.mid.smartsdk.finger

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricLocation

data class FingerCaptureData(
        val images: Map<BiometricLocation, String>,
        val score: Long,
        val threshold: Long
)
