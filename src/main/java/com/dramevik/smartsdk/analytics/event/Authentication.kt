/*
 * Immutable analytics event carrying an authentication's score, capture status, duration,
 * threshold and modality.
 */
package com.dramevik.smartsdk.analytics.event

import app.reflect.GeneratedMarker
import unnamed.CaptureStatus

@GeneratedMarker
public data class Authentication(
    val score: Long,
    val status: CaptureStatus,
    val duration: Long,
    val threshold: Long,
    val modality: String,
) {
    /**
     * Concatenates all five fields in declaration order with nothing between them, so score 12
     * followed by status text appear joined.
     */
    override fun toString(): String {
        return "" + score +
            "" + status +
            "" + duration +
            "" + threshold +
            "" + modality +
            ""
    }
}
