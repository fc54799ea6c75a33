/*
 * Describes a tutorial step that plays an animation with a given scale type; onAnimationDone does
 * nothing unless overridden.
 */
package com.dramevik.mobileid.tutorial

import android.widget.ImageView
import app.reflect.GeneratedMarker

@GeneratedMarker
public interface AnimationTutorialStep : TutorialStep {

    public val animation: String
    public val scaleType: ImageView.ScaleType

    public fun onAnimationDone() {
    }
}
