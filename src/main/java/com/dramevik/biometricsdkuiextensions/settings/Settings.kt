/*
 * Abstract base holding the timeout, interpolation flag and scene settings that ChallengeSettings
 * passes up through its constructor.
 */
package com.dramevik.biometricsdkuiextensions.settings

abstract class Settings(
    val timeout: Int,
    val useInterpolation: Boolean,
    val sceneSettings: SceneSettings
)
