package com.dramevik.biometricsdkuiextensions.settings.finger

import com.dramevik.biometricsdkuiextensions.model.common.Scale2D
import com.dramevik.biometricsdkuiextensions.settings.Gradient
import com.dramevik.biometricsdkuiextensions.settings.gradient
import com.dramevik.biometricsdkuiextensions.settings.scaleSettings

/**
 * Define settings when adding a scene. Reference to a [FingerSceneSettings].
 *
 * Can create a [FingerSceneSettings] function builder. More information: [sceneSettings].
 *
 * ## Key concepts:
 * - Customize [rectangle] with [RectangleSettings],
 * - Customize [background] with [Gradient],
 * - Customize [scalePreview] with [Scale2D].
 */
class FingerSceneSettingsBuilder {

  /**
   * Rectangle configured with [RectangleSettings].
   *
   * @see RectangleSettings
   */
  var rectangle: RectangleSettings = rectangleSettings {}

  /**
   * Background [Gradient] of the scene.
   *
   * @see Gradient
   */
  var background = gradient {}

  /**
   * Scale of the preview.
   *
   * @see Scale2D
   */
  var scalePreview = scaleSettings {}

  /**
   * Returns [FingerSceneSettings] configured by this builder.
   */
  fun build(): FingerSceneSettings {
    return FingerSceneSettings(
        rectangleSettings = rectangle,
        backgroundGradient = background,
        previewScale = scalePreview
    )
  }
}
