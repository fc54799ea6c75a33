/*
 * Capture callback receiving either a result of type T or a BioSdkCaptureError.
 */
package com.dramevik.mid.smartsdk

import app.reflect.GeneratedMarker
import com.dramevik.mid.smartsdk.model.BioSdkCaptureError

@GeneratedMarker
internal interface CaptureListener<in T : Any> {
    fun onSuccess(result: T)
    fun onError(error: BioSdkCaptureError)
}
