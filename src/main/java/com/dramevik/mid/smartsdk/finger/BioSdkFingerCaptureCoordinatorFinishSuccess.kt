/*
 * Sends the coordinator's listener the Base64 images, along with the score read at call time and
 * the fixed value 5000.
 */
package com.dramevik.mid.smartsdk.finger

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricLocation

internal class BioSdkFingerCaptureCoordinatorFinishSuccess(private val coordinator: BioSdkFingerCaptureCoordinator, private val base64images: HashMap<BiometricLocation, String>) {
    fun invoke() {
        coordinator.captureListener.onSuccess(FingerCaptureData(base64images, coordinator.score, 5000))
    }
}
