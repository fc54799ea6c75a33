/*
 * Immutable finger capture scene: rectangle settings plus the background gradient and preview
 * scale that SceneSettings requires, with data class equality and copy().
 */
package com.dramevik.biometricsdkuiextensions.settings.finger

import com.dramevik.biometricsdkuiextensions.model.common.Scale2D
import com.dramevik.biometricsdkuiextensions.settings.Gradient
import com.dramevik.biometricsdkuiextensions.settings.SceneSettings

data class FingerSceneSettings(
    val rectangleSettings: RectangleSettings,
    override val backgroundGradient: Gradient,
    override val previewScale: Scale2D
) : SceneSettings
