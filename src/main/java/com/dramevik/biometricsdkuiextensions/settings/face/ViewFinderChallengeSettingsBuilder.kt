/*
 * Gathers timeout, interpolation flag and scene as mutable properties; build() passes their
 * current values to ViewFinderChallengeSettings.
 */
package com.dramevik.biometricsdkuiextensions.settings.face

class ViewFinderChallengeSettingsBuilder {
    var timeout: Int = DEFAULT_TIMEOUT_VIEW_FINDER

    var useInterpolation = true

    var scene = sceneSettings { }

    fun build() = ViewFinderChallengeSettings(
        timeout,
        useInterpolation,
        scene
    )
}
