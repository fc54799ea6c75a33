package com.dramevik.biometricsdkuiextensions.ui.animator

import android.view.View
import android.widget.FrameLayout
import com.dramevik.biometricsdkuiextensions.model.common.Position

/**
 * The animations the scene animators are made of: fading the covering view, moving and scaling a view.
 *
 * @param challengeView the view that covers the camera preview
 * @param challengeLayout the layout the scene is drawn in
 */
abstract class Animator(challengeView: View, protected val challengeLayout: FrameLayout) {
    protected val challengeView: FrameLayout = challengeView as FrameLayout

    protected fun fadeOutCoveringView(onEnd: () -> Unit) = fadeOut(challengeView, onEnd)

    protected fun fadeInCoveringView(onEnd: () -> Unit) = fadeIn(challengeView, onEnd)

    protected fun fadeIn(view: View, onEnd: () -> Unit, duration: Long = FADE_DURATION) {
        view.alpha = 0f
        view.visibility = View.VISIBLE
        view.animate().alpha(1f).setDuration(duration).setListener(OnAnimationEndListener(onEnd)).start()
    }

    protected fun fadeOut(view: View, onEnd: () -> Unit, duration: Long = FADE_DURATION) {
        view.animate().alpha(0f).setDuration(duration).setListener(OnAnimationEndListener {
            view.visibility = View.INVISIBLE
            onEnd()
        }).start()
    }

    /** Moves the centre of [view] to [position]. */
    protected fun moveTo(position: Position, duration: Long, view: View, onEnd: () -> Unit) {
        view.animate()
            .x(position.x - view.width / 2f)
            .y(position.y - view.height / 2f)
            .setDuration(duration)
            .setListener(OnAnimationEndListener(onEnd))
            .start()
    }

    protected fun scaleView(scale: Float, duration: Long, view: View, onEnd: () -> Unit) {
        view.animate().scaleX(scale).scaleY(scale).setDuration(duration)
            .setListener(OnAnimationEndListener(onEnd)).start()
    }

    protected fun calculateMiddleOfCoveringView(): Position =
        Position(challengeView.x + challengeView.width / 2f, challengeView.y + challengeView.height / 2f)

    private companion object {
        const val FADE_DURATION = 300L
    }
}
