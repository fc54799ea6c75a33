/*
 * Pairs a capture's liveness state with its numeric score in one immutable value.
 */
package com.dramevik.smartsdk.capture

import unnamed.LivenessState

data class FingerCaptureResult(
    val livenessResult: LivenessState,
    val score: Double
)
