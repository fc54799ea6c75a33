/*
 * Open base that passes timeout, interpolation flag and finger scene unchanged to Settings, fixing
 * the scene type.
 */
package com.dramevik.biometricsdkuiextensions.settings.finger

import com.dramevik.biometricsdkuiextensions.settings.Settings

open class CaptureSettings(
    timeout: Int,
    useInterpolation: Boolean,
    settings: FingerSceneSettings
) : Settings(timeout, useInterpolation, settings)
