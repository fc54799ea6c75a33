/*
 * Plays the join-the-points transitions. The start fades out the covering view, and success,
 * failure and timeout share one ending: it fades the covering view back in, then moves the target
 * to the middle and scales it.
 */
package com.dramevik.biometricsdkuiextensions.ui.animator

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

class JoinThePointsSceneAnimator(
    challengeView: View,
    challengeLayout: FrameLayout
) : Animator(challengeView, challengeLayout), SceneAnimator {
    private val scalingTime = 500L
    private val movingTime = 500L
    private val scaleValue = 3.5f

    override fun animateStart(finish: () -> Unit) {
        fadeOutCoveringView(finish)
    }
    override fun animateCaptureSuccess(hideTarget: View, finish: () -> Unit) {
        finishAnimation(hideTarget, finish)
    }
    override fun animateCaptureFailure(hideTarget: View, finish: () -> Unit) {
        finishAnimation(hideTarget, finish)
    }
    override fun animateTimeout(hideTarget: View, finish: () -> Unit) {
        finishAnimation(hideTarget, finish)
    }
    private fun finishAnimation(view: View, onAnimationEnd: () -> Unit) {
        // Raised first so the challenge view draws above its siblings before the covering fade
        // begins.
        challengeView.bringToFront()
        fadeInCoveringView {
            moveTargetToCenterAndScale(view, onAnimationEnd)
        }
    }
    private fun makeLastTargetVisibleOverCoveringLayout(hideTarget: View) {
        challengeView.bringToFront()
        // Builds a transparent white overlay the size of the challenge view and adds it. The
        // target is then raised above the overlay, and the overlay fades in over 100 ms.
        val coveringLayout = makeAdditionalCoveringLayout()
        challengeView.addView(coveringLayout)
        hideTarget.bringToFront()
        fadeIn(coveringLayout, {}, duration = 100L)
    }

    private fun makeAdditionalCoveringLayout(): View {
        val view = View(challengeView.context)
        view.setBackgroundColor(Color.WHITE)
        view.alpha = 0f
        view.layoutParams = ViewGroup.LayoutParams(challengeView.width, challengeView.height)
        return view
    }

    private fun moveTargetToCenterAndScale(view: View, onAnimationEnd: () -> Unit) {
        // The scale starts only after the move finishes, and onAnimationEnd runs after the scale,
        // so the whole sequence takes about movingTime plus scalingTime.
        moveTo(calculateMiddleOfCoveringView(), movingTime, view) {
            scaleView(scaleValue, scalingTime, view) {
                onAnimationEnd()
            }
        }
    }
}
