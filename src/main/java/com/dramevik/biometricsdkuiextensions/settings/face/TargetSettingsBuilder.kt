/*
 * Collects target options as mutable properties with preset drawable defaults and turns them into
 * a TargetSettings on build(). Callers set properties first; build() reads their current values,
 * so later changes affect only later builds.
 */
package com.dramevik.biometricsdkuiextensions.settings.face

import androidx.annotation.DrawableRes
import com.dramevik.biometricsdkuiextensions.R
import com.dramevik.biometricsdkuiextensions.settings.TextSettings

class TargetSettingsBuilder  {
    @get:DrawableRes
    @set:DrawableRes
    var notSelectedImageResId: Int = R.drawable.ic_target_free

    @get:DrawableRes
    @set:DrawableRes
    var selectedImageResId: Int = R.drawable.ic_target_connecting_light_blue

    @get:DrawableRes
    @set:DrawableRes
    var capturedImageResId: Int = R.drawable.ic_target_joined

    @get:DrawableRes
    @set:DrawableRes
    var failedImageResId: Int = R.drawable.ic_challenge_failed

    @get:DrawableRes
    @set:DrawableRes
    var startingImageResId: Int = R.drawable.ic_target_connecting

    var shouldShowProgress: Boolean = true

    /**
     * Starts from whatever defaults pulseAnimationSettings gives for an empty block.
     */
    var pulseAnim: PulseAnimationSettings = pulseAnimationSettings {
    }

    /**
     * Passed to TargetSettings unchanged; build() does no range check on it.
     */
    var capturedTargetOpacity: Float = 1.0f

    @DrawableRes
    var lottieProgressAnimationResId: Int = TargetSettings.DEFAULT_PROGRESS_ANIMATION_RESID

    var showMarkOnCurrentTarget: Boolean = TargetSettings.DEFAULT_MARK_CURRENT_TARGET

    var displayTextSettings: TextSettings = TargetSettings.DEFAULT_TEXT_SETTINGS

    /**
     * Maps each builder property onto the differently named TargetSettings parameter by name, so
     * reordering that constructor cannot swap values.
     */
    fun build() = TargetSettings(
        notSelectedImageId = notSelectedImageResId,
        selectedImageId = selectedImageResId,
        capturedImageId = capturedImageResId,
        failedImageId = failedImageResId,
        startingPointImageId = startingImageResId,
        showProgress = shouldShowProgress,
        pulseAnimation = pulseAnim,
        capturedOpacity = capturedTargetOpacity,
        progressAnimationResId = lottieProgressAnimationResId,
        markCurrentTarget = showMarkOnCurrentTarget,
        textSettings = displayTextSettings,
    )
}
