/*
 * Describes one encoding result for a biometric modality; quality defaults to zero when the caller
 * omits it.
 */
package com.dramevik.smartsdk.analytics.event

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality
import app.reflect.GeneratedMarker

@GeneratedMarker
data class Encoding(
    val quality: Int = 0,
    val modality: BiometricModality,
    val duration: Long
)
