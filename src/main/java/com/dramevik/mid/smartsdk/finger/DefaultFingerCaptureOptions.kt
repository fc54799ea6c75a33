/*
 * Builds finger capture options for the biometric SDK from a caller-chosen capture mode and fixes
 * every other setting: rear camera, no overlay, torch off and no liveness check.
 */
package com.dramevik.mid.smartsdk.finger

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BioCaptureMode
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Camera
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.FingerCaptureOptions
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Overlay
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Torch
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.liveness.FingerLiveness

class DefaultFingerCaptureOptions(bioCaptureMode: BioCaptureMode) : FingerCaptureOptions() {
    init {
        this.bioCaptureMode = bioCaptureMode
        overlay = Overlay.OFF
        camera = Camera.REAR
        torch = Torch.OFF
        // The timeout is fixed at 4; set captureTimeout after construction if another value is
        // needed.
        captureTimeout = 4
        liveness = FingerLiveness.NONE
    }
}
