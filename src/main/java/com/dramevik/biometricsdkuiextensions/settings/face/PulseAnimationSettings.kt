package com.dramevik.biometricsdkuiextensions.settings.face

import androidx.annotation.ColorRes

/**
 * Pulse around a pointer or target: [waves] circles whose opacity goes from [minAlpha] to [maxAlpha].
 */
data class PulseAnimationSettings(
    @ColorRes val colorResId: Int,
    val minAlpha: Float,
    val maxAlpha: Float,
    val waves: Int
)
