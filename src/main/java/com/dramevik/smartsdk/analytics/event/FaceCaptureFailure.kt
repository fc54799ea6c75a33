/*
 * Immutable analytics event for a failed face capture, holding the capture mode and settings, the
 * SDK's error and status, and failure details of any type.
 */
package com.dramevik.smartsdk.analytics.event

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.CaptureError
import unnamed.CaptureStatus

data class FaceCaptureFailure(
    val mode: String,
    val details: Any,
    val captureError: CaptureError,
    val status: CaptureStatus,
    val timeout: Long,
    val maxAttempts: Int,
    val timeoutSeconds: Int,
    val enabled: Boolean,
    val threshold: Float,
    val label: String,
    val version: Int
)
