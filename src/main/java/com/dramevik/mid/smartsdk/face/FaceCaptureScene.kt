/*
 * Sets up a join-the-points face capture. It picks liveness or no-liveness options, builds the
 * scene settings lazily from the target count and the view, and creates the scene controller on
 * the main thread. Building the controller also creates the CR2D and tracking listeners bound to
 * it. So buildSceneController must run before setupCaptureHandler, or those listeners are still
 * null and are not attached.
 */
package com.dramevik.mid.smartsdk.face

import com.dramevik.biometricsdkuiextensions.model.common.face.previewScale
import com.dramevik.biometricsdkuiextensions.model.common.face.scene
import com.dramevik.biometricsdkuiextensions.scene.jointhepoints.JoinThePointsSceneController
import com.dramevik.biometricsdkuiextensions.settings.Gradient
import com.dramevik.biometricsdkuiextensions.settings.face.JoinThePointsChallengeSettings
import com.dramevik.biometricsdkuiextensions.settings.face.joinThePointsChallengeSettings
import com.dramevik.biometricsdkuiextensions.ui.scene.scene.SceneView
import com.dramevik.mid.smartsdk.CaptureScene
import com.dramevik.mid.smartsdk.CaptureTrackingListener
import com.dramevik.mid.smartsdk.R
import com.dramevik.mid.smartsdk.extensions.calculatePreviewScale
import com.jalravik.mph_bio_sdk.android.sdk.msc.FaceCaptureHandler
import com.jalravik.mph_bio_sdk.android.sdk.msc.IBioCaptureHandler
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.FaceCaptureOptions
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.FaceCaptureResultListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FaceCaptureScene (override val sceneView: SceneView, val targetPoints: Int, val faceCaptureResultListener: FaceCaptureResultListener, withLiveness: Boolean = true) : CaptureScene {
    /**
     * With liveness, the options receive the target point count; without it, a fixed no-liveness
     * configuration is used.
     */
    override val captureOptions: FaceCaptureOptions = if(withLiveness) DefaultLivenessFaceCaptureOptions(targetPoints) else DefaultNoLivenessFaceCaptureOptions()

    /**
     * Lazy, so the preview scale is taken from the scene view on first use rather than at
     * construction.
     */
    override val sceneSettings: com.dramevik.biometricsdkuiextensions.settings.Settings by lazy { buildSettings() }

    private var cr2dListener: CR2DListener? = null
    private var trackingListener: CaptureTrackingListener? = null

    /**
     * Switches to the main dispatcher for construction, and stores both listeners as a side effect
     * of this call.
     */
    override suspend fun buildSceneController(): JoinThePointsSceneController = withContext(Dispatchers.Main) {
        JoinThePointsSceneController(sceneView, sceneSettings as JoinThePointsChallengeSettings).apply {
            cr2dListener = CR2DListener(this)
            trackingListener = CaptureTrackingListener(this)
        }
    }

    override fun setupCaptureHandler(handler: IBioCaptureHandler) {
        (handler as FaceCaptureHandler).apply {
            setFaceCaptureResultListener(faceCaptureResultListener)
            totalNumberOfCapturesBeforDelay = -1
            // Listeners are attached only if buildSceneController has already run; otherwise they
            // are silently skipped.
            cr2dListener?.let { setBioCaptureCR2DListener(it) }
            trackingListener?.let { setBioTrackingListener(it) }
        }
    }

    override fun cleanupCaptureHandler(handler: IBioCaptureHandler) {
        (handler as FaceCaptureHandler).apply {
            setFaceCaptureResultListener(null)
        }
    }

    /**
     * Interpolation is off, and the Y preview scale comes from the view while X stays at 1.
     */
    private fun buildSettings() = joinThePointsChallengeSettings {
        targetCount = targetPoints
        useInterpolation = false
        scene {
            background = Gradient(R.color.colorPrimary, R.color.colorPrimary)
            capturedLineOpacity = 0.9f
            previewScale {
                scaleX = 1f
                scaleY = sceneView.calculatePreviewScale()
            }
        }
    }
}
