/*
 * Holds the face scene configuration as a data class with read-only properties; background
 * gradient and preview scale fulfil SceneSettings, while pointer, target, result and line opacity
 * values are face-specific.
 */
package com.dramevik.biometricsdkuiextensions.settings.face

import app.reflect.GeneratedMarker
import com.dramevik.biometricsdkuiextensions.model.common.Scale2D
import com.dramevik.biometricsdkuiextensions.settings.Gradient
import com.dramevik.biometricsdkuiextensions.settings.SceneSettings

@GeneratedMarker
data class FaceSceneSettings(
    val pointerSettings: PointerSettings,
    val targetSettings: TargetSettings,
    override val backgroundGradient: Gradient,
    val resultSettings: ChallengeResultSettings,
    override val previewScale: Scale2D,
    val lineOpacity: Float
) : SceneSettings
