package com.dramevik.biometricsdkuiextensions.scene

import com.dramevik.biometricsdkuiextensions.scene.listeners.CaptureCallbackListener
import com.dramevik.biometricsdkuiextensions.settings.Settings
import com.dramevik.biometricsdkuiextensions.ui.scene.scene.Scene
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Cr2dCurrentPoint
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Cr2dTargetPoint
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.results.MorphoBioTraking

/**
 * Turns what the biometric SDK reports during a capture into what the [scene] shows. A scene ignores the
 * reports it draws nothing for.
 */
abstract class SceneController internal constructor(
    internal val scene: Scene,
    val settings: Settings,
) : CaptureCallbackListener {

    /** Called when the capture starts. */
    abstract fun start()

    /** Called when the capture is over, to clear the scene. */
    abstract fun destroy()

    override fun onTracking(trackings: List<MorphoBioTraking>) = Unit

    override fun update(x: Int, y: Int) = Unit

    override fun update(point: Cr2dCurrentPoint) = Unit

    override fun update(point: Cr2dTargetPoint) = Unit
}
