/*
 * Capture settings for the face challenge: high liveness, a join-the-points path with the given
 * number of points, the front camera, no SDK overlay or torch, and both timeouts set to 120.
 */
package com.dramevik.mid.smartsdk.face

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Camera
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Cr2dConfigurationPath
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.FaceCaptureOptions
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Overlay
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Torch
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.liveness.FaceLiveness

/**
 * A configuration class for face tracking with the join-the-points challenge of [targetPoints] points.
 */
class DefaultLivenessFaceCaptureOptions(targetPoints: Int) : FaceCaptureOptions(FaceLiveness.HIGH) {
    init {
        cr2dConfiguration = Cr2dConfigurationPath(targetPoints)
        overlay = Overlay.OFF
        camera = Camera.FRONT
        torch = Torch.OFF
        captureTimeout = 120L
        captureImageTimeout = 120L
    }
}
