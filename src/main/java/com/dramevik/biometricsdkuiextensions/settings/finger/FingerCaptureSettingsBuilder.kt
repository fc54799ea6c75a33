/*
 * Mutable builder whose timeout starts at DEFAULT_TIMEOUT_FINGER_CAPTURE and interpolation at
 * true; build() makes FingerCaptureSettings from current values.
 */
package com.dramevik.biometricsdkuiextensions.settings.finger

class FingerCaptureSettingsBuilder {
    var timeout: Int = DEFAULT_TIMEOUT_FINGER_CAPTURE

    var useInterpolation = true

    var scene = sceneSettings { }

    fun build() = FingerCaptureSettings(
        timeout,
        useInterpolation,
        scene
    )
}
