package com.dramevik.biometricsdkuiextensions.settings.finger

/**
 * Settings of a rectangle.
 *
 * Consists of the following parameters:
 * - [color] of the rectangle, expressed as [Int],
 * - [strokeWidth] the width of the rectangle's outline, expressed as [Float] value,
 * - [cornerRadius] the corners of the rectangle.
 */
data class RectangleSettings(
    val color: Int,
    val strokeWidth: Float,
    val cornerRadius: CornerRadiusSettings
)
