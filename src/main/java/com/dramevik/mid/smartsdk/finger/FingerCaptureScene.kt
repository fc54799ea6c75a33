/*
 * Adapts a finger capture session to the CaptureScene contract by building the settings drawn over
 * the camera preview, creating the scene controller on the main thread and wiring listeners into
 * the capture handler. buildSceneController should run before setupCaptureHandler, because the
 * tracking listener it creates is attached only if it already exists. captureOptions switches to
 * video-saving options when saveVideo is set.
 */
package com.dramevik.mid.smartsdk.finger

import android.os.Environment

import com.dramevik.biometricsdkuiextensions.model.common.finger.cornerRadius
import com.dramevik.biometricsdkuiextensions.model.common.finger.previewScale
import com.dramevik.biometricsdkuiextensions.model.common.finger.rectangle
import com.dramevik.biometricsdkuiextensions.model.common.finger.scene
import com.dramevik.biometricsdkuiextensions.scene.SceneController
import com.dramevik.biometricsdkuiextensions.scene.fingercapture.FingerCaptureSceneController
import com.dramevik.biometricsdkuiextensions.settings.Gradient
import com.dramevik.biometricsdkuiextensions.settings.Settings
import com.dramevik.biometricsdkuiextensions.settings.finger.CaptureSettings
import com.dramevik.biometricsdkuiextensions.settings.finger.fingerCaptureSettings
import com.dramevik.biometricsdkuiextensions.ui.scene.scene.SceneView
import com.dramevik.mid.smartsdk.CaptureScene
import com.dramevik.mid.smartsdk.CaptureTrackingListener
import com.dramevik.mid.smartsdk.R
import com.dramevik.mid.smartsdk.extensions.calculatePreviewScale
import com.jalravik.mph_bio_sdk.android.sdk.msc.FingerCaptureHandler
import com.jalravik.mph_bio_sdk.android.sdk.msc.IBioCaptureHandler
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BioCaptureMode
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.ICaptureOptions
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.FingerCaptureResultListener

import androidx.core.content.ContextCompat

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FingerCaptureScene(
    override val sceneView: SceneView,
    val captureMode: BioCaptureMode,
    private val captureListener: FingerCaptureResultListener,
    private val saveVideo: Boolean = false
) : CaptureScene {

    companion object {
        const val DEBUG_TF_DIRECTORY = ""
    }

    /**
     * Null until buildSceneController runs; each later build replaces it with a listener wrapping
     * the new controller.
     */
    private var trackingListener: CaptureTrackingListener? = null

    /**
     * Rebuilt on every read, so each access returns a fresh settings object.
     */
    override val sceneSettings: Settings
        get() = buildSettings()

    private fun buildSettings(): Settings = fingerCaptureSettings {
        useInterpolation = false

        scene {
            background = Gradient(R.color.colorPrimary, R.color.colorPrimary)

            rectangle {
                color = ContextCompat.getColor(sceneView.context, R.color.colorPrimary)
                strokeWidth = 20f

                cornerRadius {
                    rx = 20f
                    ry = 20f
                }
            }

            previewScale {
                scaleX = 1f
                // Only the vertical scale follows the view; the horizontal scale stays at 1.
                scaleY = sceneView.calculatePreviewScale()
            }
        }
    }

    private fun pathToVideo(): String {
        val rootFolder = Environment.getExternalStorageDirectory()
        // Creates the folder and any missing parents when absent; the path is returned whether or
        // not mkdirs succeeds.
        val videoFolder = File(rootFolder, DEBUG_TF_DIRECTORY).also { if (!it.exists()) it.mkdirs() }
        return videoFolder.path
    }

    override suspend fun buildSceneController(): SceneController {
        // Only the controller construction is moved to the main dispatcher; the cast throws
        // ClassCastException if the built settings are not a CaptureSettings.
        return withContext(Dispatchers.Main) {
            FingerCaptureSceneController(sceneView, sceneSettings as CaptureSettings)
        }.also {
            // Stored so setupCaptureHandler can forward tracking events to this controller.
            trackingListener = CaptureTrackingListener(it)
        }
    }

    override fun cleanupCaptureHandler(handler: IBioCaptureHandler) {
        (handler as FingerCaptureHandler).setFingerCaptureResultListener(null)
    }

    override val captureOptions: ICaptureOptions
        get() = when (saveVideo) {
            // pathToVideo runs on each read of this property, so every access may create the
            // folder.
            true -> SaveVideoFingerCaptureOptions(captureMode, pathToVideo())
            else -> DefaultFingerCaptureOptions(captureMode)
        }

    override fun setupCaptureHandler(handler: IBioCaptureHandler) {
        (handler as FingerCaptureHandler).setFingerCaptureResultListener(captureListener)
        handler.totalNumberOfCapturesBeforDelay = -1
        trackingListener?.let { handler.setBioTrackingListener(it) }
    }
}
