package com.dramevik.biometricsdkuiextensions.model.common.finger

import com.dramevik.biometricsdkuiextensions.settings.GradientBuilder
import com.dramevik.biometricsdkuiextensions.settings.ScaleSettingsBuilder
import com.dramevik.biometricsdkuiextensions.settings.finger.CornerRadiusSettingsBuilder
import com.dramevik.biometricsdkuiextensions.settings.finger.FingerCaptureSettingsBuilder
import com.dramevik.biometricsdkuiextensions.settings.finger.FingerSceneSettingsBuilder
import com.dramevik.biometricsdkuiextensions.settings.finger.RectangleSettingsBuilder
import com.dramevik.biometricsdkuiextensions.settings.finger.cornerRadiusSettings
import com.dramevik.biometricsdkuiextensions.settings.finger.rectangleSettings
import com.dramevik.biometricsdkuiextensions.settings.finger.sceneSettings
import com.dramevik.biometricsdkuiextensions.settings.gradient
import com.dramevik.biometricsdkuiextensions.settings.scaleSettings

fun FingerCaptureSettingsBuilder.scene(
    block: (FingerSceneSettingsBuilder.() -> Unit)
) {
    setScene(sceneSettings(block))
}

fun FingerSceneSettingsBuilder.rectangle(
    block: (RectangleSettingsBuilder.() -> Unit)
) {
    setRectangle(rectangleSettings(block))
}

fun RectangleSettingsBuilder.cornerRadius(
    block: (CornerRadiusSettingsBuilder.() -> Unit)
) {
    setCornerRadius(cornerRadiusSettings(block))
}

fun FingerSceneSettingsBuilder.background(
    block: (GradientBuilder.() -> Unit)
) {
    setBackground(gradient(block))
}

fun FingerSceneSettingsBuilder.previewScale(
    block: (ScaleSettingsBuilder.() -> Unit)
) {
    setScalePreview(scaleSettings(block))
}
