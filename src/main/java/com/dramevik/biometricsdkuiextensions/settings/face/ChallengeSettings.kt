package com.dramevik.biometricsdkuiextensions.settings.face

import com.dramevik.biometricsdkuiextensions.settings.Settings

/**
 * Settings for face challenge view
 *
 * @property mode Challenge's mode
 * @property timeout Timeout before cancelling the session
 * @property targetCount number of targets appears on scene
 */
open class ChallengeSettings(
    val mode: ChallengeMode,
    timeout: Int,
    val targetCount: Int,
    useInterpolation: Boolean,
    sceneSettings: FaceSceneSettings
) : Settings(timeout, useInterpolation, sceneSettings)
