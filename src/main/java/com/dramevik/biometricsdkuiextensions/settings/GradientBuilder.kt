/*
 * Builder behind gradient { }; both colours default to the scene background, so an empty block
 * gives a single-colour background.
 */
package com.dramevik.biometricsdkuiextensions.settings

import androidx.annotation.ColorRes
import com.dramevik.biometricsdkuiextensions.R

class GradientBuilder {
    @ColorRes
    var colorStart: Int = R.color.scene_background

    @ColorRes
    var colorEnd: Int = R.color.scene_background

    fun build() = Gradient(colorStart, colorEnd)
}

/** Builds a [Gradient]. */
fun gradient(block: GradientBuilder.() -> Unit): Gradient = GradientBuilder().apply(block).build()
