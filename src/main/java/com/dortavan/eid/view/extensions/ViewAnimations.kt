package com.dortavan.eid.view.extensions

import android.view.View

private const val ANIMATION_DURATION = 300L

/** Fades the view in and leaves it visible. */
fun View.showAnimation() {
    animate().cancel()
    alpha = 0f
    visibility = View.VISIBLE
    animate().alpha(1f).setDuration(ANIMATION_DURATION).start()
}

/** Fades the view out and leaves it gone. */
fun View.hideAnimation() {
    animate().cancel()
    animate().alpha(0f).setDuration(ANIMATION_DURATION).withEndAction {
        visibility = View.GONE
        alpha = 1f
    }.start()
}

/** [View.showAnimation] for callers that pass the view. */
@JvmName("showAnimationOf")
fun showAnimation(view: View) = view.showAnimation()
