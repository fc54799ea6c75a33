/*
 * Describes one successful document capture; status defaults to SUCCESS, so callers supply only
 * the mode, duration and attempt identifiers.
 */
package com.dramevik.smartsdk.analytics.event

import app.reflect.GeneratedMarker
import unnamed.CaptureStatus

@GeneratedMarker data class DocumentCaptureSuccess(
    val status: CaptureStatus = CaptureStatus.SUCCESS,
    val mode: String,
    val duration: Long,
    val attemptGroupUuid: String,
    val attemptNumber: Int,
)
