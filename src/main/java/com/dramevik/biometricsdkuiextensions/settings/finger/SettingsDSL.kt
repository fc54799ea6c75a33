package com.dramevik.biometricsdkuiextensions.settings.finger

/**
 * Define the scene settings for [FingerSceneSettings] function builder.
 *
 * ```
 * val settings = sceneSettings {
 *   // Your settings...
 * }
 * ```
 *
 * @param block its code is invoked on a new [FingerSceneSettingsBuilder] to modify the settings.
 *
 * @return [FingerSceneSettings] an instance of [FingerSceneSettings].
 */
fun sceneSettings(block: FingerSceneSettingsBuilder.() -> Unit): FingerSceneSettings {
  return FingerSceneSettingsBuilder().apply(block).build()
}

/**
 * Define the [CornerRadiusSettings] function builder.
 *
 * ```
 * val settings = cornerRadiusSettings {
 *   // Your settings...
 * }
 * ```
 *
 * @param block its code is invoked on a new [CornerRadiusSettingsBuilder] to modify the settings.
 *
 * @return [CornerRadiusSettings] an instance of [CornerRadiusSettings].
 */
fun cornerRadiusSettings(block: CornerRadiusSettingsBuilder.() -> Unit): CornerRadiusSettings {
  return CornerRadiusSettingsBuilder().apply(block).build()
}

/**
 * Define [FingerCaptureSettings] settings function builder for capture process.
 *
 * ```
 * val settings = fingerCaptureSettings {
 *   // Your settings...
 * }
 * ```
 *
 * @param block its code is invoked on a new [FingerCaptureSettingsBuilder] to modify the settings.
 *
 * @return [FingerCaptureSettings] an instance of [FingerCaptureSettings].
 */
fun fingerCaptureSettings(
  block: FingerCaptureSettingsBuilder.() -> Unit
): FingerCaptureSettings {
  return FingerCaptureSettingsBuilder().apply(block).build()
}

/**
 * Define the [RectangleSettings] function builder.
 *
 * ```
 * val settings = rectangleSettings {
 *   // Your settings...
 * }
 * ```
 *
 * [RectangleSettings] can be configured by the using the
 * following members:
 * - [color][RectangleSettingsBuilder.color]: A color for the rectangle.
 * - [strokeWidth][RectangleSettingsBuilder.strokeWidth]: Stroke width of the rectangle,
 *   expressed as a [Float] value.
 * - [cornerRadius][RectangleSettingsBuilder.cornerRadius]: Use
 *   [cornerRadiusSettings] to define the corners of the rectangle.
 *
 * @param block its code is invoked on a new [RectangleSettingsBuilder] to modify the settings.
 *
 * @return [RectangleSettings] an instance of [RectangleSettings].
 */
fun rectangleSettings(
  block: RectangleSettingsBuilder.() -> Unit
): RectangleSettings {
  return RectangleSettingsBuilder().apply(block).build()
}
