/*
 * Builder behind pulseAnimationSettings { }. By default it gives three waves between 0.1 and 0.5
 * opacity, with the pulse view's no-colour value as the colour.
 */
package com.dramevik.biometricsdkuiextensions.settings.face

import androidx.annotation.ColorRes
import com.dramevik.biometricsdkuiextensions.ui.addons.CircularPulseView

class PulseAnimationSettingsBuilder {
    @ColorRes
    var colorResId: Int = CircularPulseView.COLOR_NONE
    var minAlpha: Float = 0.1f
    var maxAlpha: Float = 0.5f
    var waves: Int = 3

    fun build() = PulseAnimationSettings(colorResId, minAlpha, maxAlpha, waves)
}
