/*
 * Implements every scene animation as a no-op that calls the finish callback immediately and
 * synchronously. Finger capture flows therefore move on with no visual transition.
 */
package com.dramevik.biometricsdkuiextensions.ui.animator

import android.view.View
import android.widget.FrameLayout

class FingerCaptureSceneAnimator(
    challengeView: View,
    challengeLayout: FrameLayout
) : Animator(challengeView, challengeLayout), SceneAnimator {
    override fun animateStart(finish: () -> Unit) {
        finish()
    }
    override fun animateCaptureSuccess(hideTarget: View, finish: () -> Unit) {
        finish()
    }
    override fun animateCaptureFailure(hideTarget: View, finish: () -> Unit) {
        finish()
    }
    override fun animateTimeout(hideTarget: View, finish: () -> Unit) {
        finish()
    }
}
