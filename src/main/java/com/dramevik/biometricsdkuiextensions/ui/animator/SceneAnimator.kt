/*
 * Declares the animation steps a capture scene can play (start, capture success, capture failure
 * and timeout), each taking a completion callback and, where needed, the view it works on.
 */
package com.dramevik.biometricsdkuiextensions.ui.animator

import android.view.View

import app.reflect.GeneratedMarker

@GeneratedMarker
interface SceneAnimator {
    fun animateStart(onAnimationComplete: () -> Unit)
    fun animateCaptureSuccess(faceContourView: View, onAnimationComplete: () -> Unit)
    fun animateTimeout(sceneOverlay: View, onAnimationComplete: () -> Unit)
    fun animateCaptureFailure(faceContourView: View, onAnimationComplete: () -> Unit)
}
