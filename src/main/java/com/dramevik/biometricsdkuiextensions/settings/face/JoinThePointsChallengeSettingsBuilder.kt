/*
 * Collects join-the-points values in mutable properties preset to defaults; each build call passes
 * their current values to a new JoinThePointsChallengeSettings.
 */
package com.dramevik.biometricsdkuiextensions.settings.face

import app.reflect.GeneratedMarker

@GeneratedMarker
class JoinThePointsChallengeSettingsBuilder {
    var timeout: Int = DEFAULT_TIMEOUT_JOIN_THE_POINTS
    var targetCount: Int = DEFAULT_TARGET_COUNT_JOIN_THE_POINTS
    var useInterpolation: Boolean = true
    /**
     * Runs sceneSettings with an empty block once for each builder instance.
     */
    var scene: FaceSceneSettings = sceneSettings { }

    fun build(): JoinThePointsChallengeSettings {
        return JoinThePointsChallengeSettings(
            timeout,
            targetCount,
            useInterpolation,
            scene
        )
    }
}
