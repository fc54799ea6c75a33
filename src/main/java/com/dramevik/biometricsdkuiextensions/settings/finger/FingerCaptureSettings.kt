/*
 * Concrete finger capture settings that add nothing and pass every argument to CaptureSettings.
 */
package com.dramevik.biometricsdkuiextensions.settings.finger

class FingerCaptureSettings(
    timeout: Int,
    useInterpolation: Boolean,
    settings: FingerSceneSettings
) : CaptureSettings(timeout, useInterpolation, settings)
