package com.dramevik.biometricsdkuiextensions.settings.finger

/**
 * Radius of the ellipse that specifies the rounding of each corner of the rectangle.
 *
 * @property rx Float x axis of the ellipse that provides the rounding of the corners.
 * @property ry Float y axis of the ellipse that provides the rounding of the corners.
 */
data class CornerRadiusSettings(
    val rx: Float,
    val ry: Float
)
