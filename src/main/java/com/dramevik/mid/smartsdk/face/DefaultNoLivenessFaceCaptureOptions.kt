/*
 * Supplies face-capture options with liveness turned off: front camera, default face tracking, and
 * no overlay or torch.
 */
package com.dramevik.mid.smartsdk.face

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BioCaptureMode
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Camera
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.FaceCaptureOptions
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Overlay
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Torch
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.liveness.FaceLiveness

/**
 * A configuration class for face tracking
 */
class DefaultNoLivenessFaceCaptureOptions : FaceCaptureOptions(FaceLiveness.NO_LIVENESS) {

    init {
        bioCaptureMode = BioCaptureMode.TRACK_FACE_DEFAULT
        overlay = Overlay.OFF
        camera = Camera.FRONT
        torch = Torch.OFF
        // Both timeouts are set to the same value, 120, in whatever unit the options class
        // expects.
        captureTimeout = 120L
        captureImageTimeout = 120L
    }
}
