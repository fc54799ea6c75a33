/*
 * Extension functions that let nested settings be written as a DSL on the parent builders. Each
 * takes a lambda with the child builder as receiver and passes it to the matching builder
 * function. The returned object is assigned to a property of the parent, so a second call replaces
 * the earlier value.
 */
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
    scene = sceneSettings(block)
}

fun FingerSceneSettingsBuilder.rectangle(
    block: (RectangleSettingsBuilder.() -> Unit)
) {
    rectangle = rectangleSettings(block)
}

fun RectangleSettingsBuilder.cornerRadius(
    block: (CornerRadiusSettingsBuilder.() -> Unit)
) {
    cornerRadius = cornerRadiusSettings(block)
}

/**
 * The scene background is built through the gradient builder.
 */
fun FingerSceneSettingsBuilder.background(
    block: (GradientBuilder.() -> Unit)
) {
    background = gradient(block)
}

/**
 * The function name differs from the property it sets: the result is stored in scalePreview.
 */
fun FingerSceneSettingsBuilder.previewScale(
    block: (ScaleSettingsBuilder.() -> Unit)
) {
    scalePreview = scaleSettings(block)
}
