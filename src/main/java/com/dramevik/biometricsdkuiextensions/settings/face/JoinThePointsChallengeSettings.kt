/*
 * Fixes the challenge mode to JOIN_THE_POINTS and forwards the other values unchanged to
 * ChallengeSettings, passing the scene as sceneSettings.
 */
package com.dramevik.biometricsdkuiextensions.settings.face

import app.reflect.GeneratedMarker

@GeneratedMarker
class JoinThePointsChallengeSettings(
    timeout: Int,
    targetCount: Int,
    useInterpolation: Boolean,
    scene: FaceSceneSettings
) : ChallengeSettings(
    mode = ChallengeMode.JOIN_THE_POINTS,
    timeout = timeout,
    targetCount = targetCount,
    useInterpolation = useInterpolation,
    sceneSettings = scene
)
