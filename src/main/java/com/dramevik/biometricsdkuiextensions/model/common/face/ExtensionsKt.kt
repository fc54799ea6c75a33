/*
 * Extension functions for building settings with nested lambda blocks. Each one passes its block
 * to a top-level factory such as sceneSettings or gradient and stores the built result on a
 * property of the receiver builder. A scene block can hold background, target, pointer, preview
 * scale and result blocks, and target and pointer blocks can each hold a pulse animation. The
 * JvmName annotation sets the class name Java callers see.
 */
@file:JvmName("ExtensionsKt")

package com.dramevik.biometricsdkuiextensions.model.common.face

import com.dramevik.biometricsdkuiextensions.settings.GradientBuilder
import com.dramevik.biometricsdkuiextensions.settings.ScaleSettingsBuilder
import com.dramevik.biometricsdkuiextensions.settings.face.ChallengeResultSettingsBuilder
import com.dramevik.biometricsdkuiextensions.settings.face.FaceSceneSettingsBuilder
import com.dramevik.biometricsdkuiextensions.settings.face.JoinThePointsChallengeSettingsBuilder
import com.dramevik.biometricsdkuiextensions.settings.face.PointerSettingsBuilder
import com.dramevik.biometricsdkuiextensions.settings.face.PulseAnimationSettingsBuilder
import com.dramevik.biometricsdkuiextensions.settings.face.TargetSettingsBuilder
import com.dramevik.biometricsdkuiextensions.settings.face.ViewFinderChallengeSettingsBuilder
import com.dramevik.biometricsdkuiextensions.settings.face.challengeResultSettings
import com.dramevik.biometricsdkuiextensions.settings.face.pointerSettings
import com.dramevik.biometricsdkuiextensions.settings.face.pulseAnimationSettings
import com.dramevik.biometricsdkuiextensions.settings.face.sceneSettings
import com.dramevik.biometricsdkuiextensions.settings.face.targetSettings
import com.dramevik.biometricsdkuiextensions.settings.gradient
import com.dramevik.biometricsdkuiextensions.settings.scaleSettings

/**
 * The view-finder and join-the-points challenges both build their scene with this same scene
 * builder.
 */
fun ViewFinderChallengeSettingsBuilder.scene(configure: FaceSceneSettingsBuilder.() -> Unit) {
    scene = sceneSettings(configure)
}

fun JoinThePointsChallengeSettingsBuilder.scene(configure: FaceSceneSettingsBuilder.() -> Unit) {
    scene = sceneSettings(configure)
}

fun FaceSceneSettingsBuilder.background(configure: GradientBuilder.() -> Unit) {
    background = gradient(configure)
}

fun FaceSceneSettingsBuilder.target(configure: TargetSettingsBuilder.() -> Unit) {
    target = targetSettings(configure)
}

fun FaceSceneSettingsBuilder.pointer(configure: PointerSettingsBuilder.() -> Unit) {
    pointer = pointerSettings(configure)
}

/**
 * The built scale is stored in scalePreview, not in a property named previewScale.
 */
fun FaceSceneSettingsBuilder.previewScale(configure: ScaleSettingsBuilder.() -> Unit) {
    scalePreview = scaleSettings(configure)
}

/**
 * Pointer and target use the same pulse animation builder, each storing the result in its own
 * pulseAnim.
 */
fun PointerSettingsBuilder.pulseAnimation(configure: PulseAnimationSettingsBuilder.() -> Unit) {
    pulseAnim = pulseAnimationSettings(configure)
}

fun TargetSettingsBuilder.pulseAnimation(configure: PulseAnimationSettingsBuilder.() -> Unit) {
    pulseAnim = pulseAnimationSettings(configure)
}

/**
 * The built result settings go into resultImages.
 */
fun FaceSceneSettingsBuilder.result(configure: ChallengeResultSettingsBuilder.() -> Unit) {
    resultImages = challengeResultSettings(configure)
}

/**
 * Returns a function that applies f first and then g to f's output. With f adding 1 and g
 * doubling, input 3 gives 8.
 */
fun <R> firstAndThenSecond(f: (R) -> R, g: (R) -> R): (R) -> R {
    return { r -> g(f(r)) }
}
