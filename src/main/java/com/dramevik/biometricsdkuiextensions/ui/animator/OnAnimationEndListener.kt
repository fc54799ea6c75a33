/*
 * Wraps a Kotlin function as an Android animator listener that calls it after the adapter's own
 * end handling; other animator events do nothing.
 */
package com.dramevik.biometricsdkuiextensions.ui.animator

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

import app.reflect.GeneratedMarker

@GeneratedMarker
class OnAnimationEndListener(val onAnimationEnd: () -> Unit) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator?) {
        super.onAnimationEnd(animation)
        onAnimationEnd.invoke()
    }
}
