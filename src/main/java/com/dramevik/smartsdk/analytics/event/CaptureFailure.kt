/*
 * Immutable record of a failed capture, whose status defaults to FAILURE unless a caller passes
 * another value.
 */
package com.dramevik.smartsdk.analytics.event

import app.reflect.GeneratedMarker
import unnamed.CaptureStatus

@GeneratedMarker
data class CaptureFailure(
    val mode: String,
    val captureError: String,
    val status: CaptureStatus = CaptureStatus.FAILURE,
    val duration: Long,
    val attemptGroupUuid: String,
    val attemptNumber: Int
)
