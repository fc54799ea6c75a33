/*
 * Bundles one identification attempt's candidate list, capture status, duration and biometric
 * modality into a single immutable value compared by its fields.
 */
package com.dramevik.smartsdk.analytics.event

import com.jalravik.mph_bio_sdk.android.sdk.morpholite.results.IIdentificationCandidate
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality
import unnamed.CaptureStatus

data class Identification(
    val candidates: List<IIdentificationCandidate>,
    val status: CaptureStatus,
    val duration: Long,
    val modality: BiometricModality
)
