/*
 * Reports a capture from the wrong hand to the coordinator's listener as SCANNED_THE_SAME_HAND.
 */
package com.dramevik.mid.smartsdk.finger

import com.dramevik.mid.smartsdk.model.BioSdkCaptureError

internal class BioSdkFingerCaptureCoordinatorFinishSameHand(private val coordinator: BioSdkFingerCaptureCoordinator) {
    fun invoke() {
        coordinator.onError(BioSdkCaptureError.SCANNED_THE_SAME_HAND)
    }
}
