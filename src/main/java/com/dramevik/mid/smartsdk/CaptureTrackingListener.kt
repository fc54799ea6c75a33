/*
 * Adapts the biometric SDK's tracking listener interface by forwarding every list of tracking
 * results unchanged to the scene controller it was built with.
 */
package com.dramevik.mid.smartsdk

import app.reflect.GeneratedMarker
import com.dramevik.biometricsdkuiextensions.scene.SceneController
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.results.MorphoBioTraking
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.BioCaptureTrackingListener

@GeneratedMarker
internal class CaptureTrackingListener(private val sceneController: SceneController) :
    BioCaptureTrackingListener {
    override fun onTracking(list: MutableList<MorphoBioTraking>) {
        sceneController.onTracking(list)
    }
}
