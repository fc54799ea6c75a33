package com.dramevik.biometricsdkuiextensions.settings

import com.dramevik.biometricsdkuiextensions.model.common.Scale2D

/**
 * What every capture scene has: a background and the scale of the camera preview.
 */
interface SceneSettings {
    val backgroundGradient: Gradient
    val previewScale: Scale2D
}
