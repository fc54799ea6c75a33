/*
 * Immutable analytics event for a failed finger capture, with the fields of FingerCapture plus the
 * SDK's CaptureError; as a data class, events with equal fields compare equal.
 */
package com.dramevik.smartsdk.analytics.event

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BioCaptureMode
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.CaptureError
import unnamed.CaptureStatus
import unnamed.CaptureType

data class FingerCaptureFailure(
    val captureMode: BioCaptureMode,
    val captureError: CaptureError,
    val fingerCount: Int,
    val status: CaptureStatus,
    val timestamp: Long,
    val integerParams: Map<String, Int>,
    val type: CaptureType,
    val objectParams: Map<String, Any>,
    val sessionId: String,
    val flags: Int
)
