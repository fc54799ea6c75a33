/*
 * Builder behind sceneSettings { } for face scenes. Each property starts from its own DSL builder
 * with an empty block, so a caller sets only what differs. build maps the short property names
 * onto FaceSceneSettings.
 */
package com.dramevik.biometricsdkuiextensions.settings.face

import com.dramevik.biometricsdkuiextensions.model.common.Scale2D
import com.dramevik.biometricsdkuiextensions.settings.Gradient
import com.dramevik.biometricsdkuiextensions.settings.gradient
import com.dramevik.biometricsdkuiextensions.settings.scaleSettings

class FaceSceneSettingsBuilder {
    var pointer: PointerSettings = pointerSettings {}
    var target: TargetSettings = targetSettings {}
    var background: Gradient = gradient {}
    var resultImages: ChallengeResultSettings = challengeResultSettings {}
    var scalePreview: Scale2D = scaleSettings {}
    /**
     * The default of 1 gives the captured line full opacity.
     */
    var capturedLineOpacity: Float = 1f

    fun build() = FaceSceneSettings(
        pointerSettings = pointer,
        targetSettings = target,
        backgroundGradient = background,
        resultSettings = resultImages,
        previewScale = scalePreview,
        lineOpacity = capturedLineOpacity
    )
}
