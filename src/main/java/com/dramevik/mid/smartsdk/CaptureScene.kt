package com.dramevik.mid.smartsdk

import app.reflect.GeneratedMarker
import com.dramevik.biometricsdkuiextensions.scene.SceneController
import com.dramevik.biometricsdkuiextensions.settings.Settings
import com.dramevik.biometricsdkuiextensions.ui.scene.scene.SceneView
import com.jalravik.mph_bio_sdk.android.sdk.msc.IBioCaptureHandler
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.ICaptureOptions

/**
 * Interface for implementation of a class that represents a single capture step in the SmartSDK.
 */
@GeneratedMarker
internal interface CaptureScene {

    /**
     * Settings for this particular scene.
     */
    val sceneSettings: Settings

    /**
     * SceneView that will be used in this scene.
     */
    val sceneView: SceneView

    /**
     * CaptureOptions that will be used in this scene.
     */
    val captureOptions: ICaptureOptions

    /**
     * Sets up the given capture handler for this scene.
     */
    fun setupCaptureHandler(captureHandler: IBioCaptureHandler)

    /**
     * Cleans up the given capture handler.
     */
    fun cleanupCaptureHandler(captureHandler: IBioCaptureHandler)

    /**
     * Creates a [SceneController] instance.
     */
    suspend fun buildSceneController(): SceneController
}
