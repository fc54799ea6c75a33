/*
 * Animation that passes each frame's interpolated time and Transformation to the supplied
 * callback. willChangeBounds returns true, so it reports that it changes the view's bounds.
 */
package com.dramevik.mobileid.animations

import android.view.animation.Animation
import android.view.animation.Transformation

class TransformAnimation(private val applyTransformationCallback: (interpolatedTime: Float, t: Transformation) -> Unit) :
    Animation() {

    override fun willChangeBounds() = true

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        applyTransformationCallback(interpolatedTime, t)
    }
}
