/*
 * Entry points of the face settings DSL. Each one creates a fresh builder, applies the caller's
 * block to it and builds the result, so unset properties keep the builder's defaults. The JvmName
 * lets Java call them as static methods of FaceSettingsDSL.
 */
@file:JvmName("FaceSettingsDSL")

package com.dramevik.biometricsdkuiextensions.settings.face

fun sceneSettings(block: FaceSceneSettingsBuilder.() -> Unit): FaceSceneSettings =
    FaceSceneSettingsBuilder().apply(block).build()

fun targetSettings(block: TargetSettingsBuilder.() -> Unit): TargetSettings =
    TargetSettingsBuilder().apply(block).build()

fun pointerSettings(block: PointerSettingsBuilder.() -> Unit): PointerSettings =
    PointerSettingsBuilder().apply(block).build()

fun pulseAnimationSettings(block: PulseAnimationSettingsBuilder.() -> Unit): PulseAnimationSettings =
    PulseAnimationSettingsBuilder().apply(block).build()

fun challengeResultSettings(block: ChallengeResultSettingsBuilder.() -> Unit): ChallengeResultSettings =
    ChallengeResultSettingsBuilder().apply(block).build()

fun joinThePointsChallengeSettings(block: JoinThePointsChallengeSettingsBuilder.() -> Unit): JoinThePointsChallengeSettings =
    JoinThePointsChallengeSettingsBuilder().apply(block).build()
