package com.dramevik.biometricsdkuiextensions.settings.finger

/**
 * Define the settings for a [RectangleSettings] function builder.
 *
 * Can create a [RectangleSettings] function builder. More information: [rectangleSettings].
 */
class RectangleSettingsBuilder {

  companion object {
    const val DEFAULT_COLOR = 0xffffffff.toInt()
    const val DEFAULT_WIDTH = 17f
  }

  /**
   * Color used for outlined rectangle.
   *
   * See [RectangleSettings.color].
   */
  var color = DEFAULT_COLOR

  /**
   * Stroke width of the outlined rectangle.
   *
   * See [RectangleSettings.strokeWidth].
   */
  var strokeWidth = DEFAULT_WIDTH

  /**
   * [CornerRadiusSettings] of the outlined rectangle.
   *
   * See [RectangleSettings.cornerRadius].
   */
  var cornerRadius = cornerRadiusSettings {}

  /**
   * Returns [RectangleSettings] configured by this builder.
   */
  fun build(): RectangleSettings {
    return RectangleSettings(
        color = color,
        strokeWidth = strokeWidth,
        cornerRadius = cornerRadius
    )
  }
}
