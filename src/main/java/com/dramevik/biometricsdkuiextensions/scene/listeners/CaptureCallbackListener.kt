/*
 * Declares the callbacks a capture listener receives: success, failure or timeout outcomes,
 * tracking results, and position updates given as raw coordinates or as the SDK's current or
 * target points.
 */
package com.dramevik.biometricsdkuiextensions.scene.listeners

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Cr2dCurrentPoint
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Cr2dTargetPoint
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.results.MorphoBioTraking

interface CaptureCallbackListener {
    /**
     * Each outcome lambda defaults to a no-op, so callers may omit it.
     */
    fun captureSuccess(onSuccess: () -> Unit = {})
    fun captureFailure(onFailure: () -> Unit = {})
    fun captureTimeout(onTimeout: () -> Unit = {})

    fun onTracking(trackings: List<MorphoBioTraking>)

    fun update(x: Int, y : Int)
    fun update(point: Cr2dCurrentPoint)
    fun update(point: Cr2dTargetPoint)

}
