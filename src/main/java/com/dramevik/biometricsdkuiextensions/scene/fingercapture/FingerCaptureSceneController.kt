/*
 * Draws the finger capture. On start it hides the covering view and runs the start animation. Each
 * tracking report redraws one stroked rounded rectangle per tracked finger, scaled from SDK to
 * preview coordinates. On success, failure or timeout it first clears the drawing, then runs the
 * matching end animation, which receives the caller's callback.
 */
package com.dramevik.biometricsdkuiextensions.scene.fingercapture

import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import com.dramevik.biometricsdkuiextensions.model.drawing.DrawingNone
import com.dramevik.biometricsdkuiextensions.model.drawing.DrawingRect
import com.dramevik.biometricsdkuiextensions.model.drawing.RectNode
import com.dramevik.biometricsdkuiextensions.scene.SceneController
import com.dramevik.biometricsdkuiextensions.settings.finger.CaptureSettings
import com.dramevik.biometricsdkuiextensions.settings.finger.FingerSceneSettings
import com.dramevik.biometricsdkuiextensions.ui.animator.FingerCaptureSceneAnimator
import com.dramevik.biometricsdkuiextensions.ui.scene.scene.Scene
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.results.MorphoBioTraking

/**
 * Finger capture: outlines each finger the SDK tracks with a rounded rectangle.
 */
class FingerCaptureSceneController internal constructor(
    scene: Scene,
    captureSettings: CaptureSettings,
) : SceneController(scene, captureSettings) {
    /**
     * The cast throws if the capture settings hold another kind of scene settings.
     */
    private val sceneSettings = captureSettings.sceneSettings as FingerSceneSettings
    private val animator = FingerCaptureSceneAnimator(scene.retrieveCoveringView(), scene.retrieveDrawingView())
    /**
     * One paint, built once from the rectangle settings, is shared by every rectangle.
     */
    private val style = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = sceneSettings.rectangleSettings.color
        strokeWidth = sceneSettings.rectangleSettings.strokeWidth
    }

    override fun start() {
        scene.retrieveCoveringView().visibility = View.INVISIBLE
        animator.animateStart {}
    }

    override fun destroy() {
        scene.retrieveDrawingView().passDrawingData(DrawingNone())
    }

    override fun onTracking(trackings: List<MorphoBioTraking>) {
        val scale = sceneSettings.previewScale
        val rects = trackings.map { tracking ->
            val rect = RectF(tracking.rect)
            // Each edge is scaled by the preview scale: with scale 2 by 1.5, a rect from (10, 20)
            // to (30, 40) becomes (20, 30) to (60, 60).
            RectNode(RectF(rect.left * scale.x, rect.top * scale.y, rect.right * scale.x, rect.bottom * scale.y), style)
        }
        scene.retrieveDrawingView().passDrawingData(DrawingRect(rects, sceneSettings.rectangleSettings.cornerRadius))
    }

    override fun captureSuccess(onSuccess: () -> Unit) = finish { animator.animateCaptureSuccess(scene.retrieveCoveringView(), onSuccess) }

    override fun captureFailure(onFailure: () -> Unit) = finish { animator.animateCaptureFailure(scene.retrieveCoveringView(), onFailure) }

    override fun captureTimeout(onTimeout: () -> Unit) = finish { animator.animateTimeout(scene.retrieveCoveringView(), onTimeout) }

    /**
     * Clearing first keeps the last rectangles off screen during the end animation.
     */
    private inline fun finish(animate: () -> Unit) {
        destroy()
        animate()
    }
}
