/*
 * Immutable analytics event for a successful face capture, holding its mode, status, settings and
 * how many retries it took.
 */
package com.dramevik.smartsdk.analytics.event

import unnamed.CaptureStatus

data class FaceCaptureSuccess(
    val mode: String,
    val status: CaptureStatus,
    val timeout: Long,
    val retryCount: Int,
    val maxAttempts: Int,
    val timeoutSeconds: Int,
    val enabled: Boolean,
    val threshold: Float,
    val label: String,
    val version: Int
)
