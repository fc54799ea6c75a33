package com.dramevik.biometricsdkuiextensions.settings.face

import app.reflect.GeneratedMarker

@GeneratedMarker
class JoinThePointsChallengeSettings(
    timeout: Int,
    targetCount: Int,
    useInterpolation: Boolean,
    scene: FaceSceneSettings
) : ChallengeSettings(
    challengeMode = ChallengeMode.JOIN_THE_POINTS,
    timeout = timeout,
    targetCount = targetCount,
    useInterpolation = useInterpolation,
    scene = scene
)
