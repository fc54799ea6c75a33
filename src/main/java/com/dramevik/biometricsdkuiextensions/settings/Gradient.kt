package com.dramevik.biometricsdkuiextensions.settings

import androidx.annotation.ColorRes

/**
 * Gradient (multi-color degrade) for the color of a definition
 *
 * @property resourceIdColorStart color at begin
 * @property resourceIdColorEnd color at end
 */
data class Gradient(
    @ColorRes val resourceIdColorStart: Int,
    @ColorRes val resourceIdColorEnd: Int
)
