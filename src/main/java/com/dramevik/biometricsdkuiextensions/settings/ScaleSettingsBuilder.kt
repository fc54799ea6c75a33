/*
 * Builder behind scaleSettings { }; both factors default to 1, so an empty block leaves preview
 * positions unscaled.
 */
package com.dramevik.biometricsdkuiextensions.settings

import com.dramevik.biometricsdkuiextensions.model.common.Scale2D

class ScaleSettingsBuilder {
    var scaleX: Float = 1f
    var scaleY: Float = 1f

    fun build() = Scale2D(scaleX, scaleY)
}

/** Builds the scale of the camera preview. */
fun scaleSettings(block: ScaleSettingsBuilder.() -> Unit): Scale2D = ScaleSettingsBuilder().apply(block).build()
