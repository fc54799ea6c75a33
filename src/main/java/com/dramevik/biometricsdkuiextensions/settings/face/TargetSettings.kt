/*
 * Holds the immutable options for face-capture targets: image resource ids for five target states,
 * progress and pulse options, captured opacity, current-target marking and text settings.
 */
package com.dramevik.biometricsdkuiextensions.settings.face

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import com.dramevik.biometricsdkuiextensions.settings.TextSettings

data class TargetSettings(
    @DrawableRes @RawRes val notSelectedImageId: Int,
    @DrawableRes @RawRes val selectedImageId: Int,
    @DrawableRes @RawRes val capturedImageId: Int,
    @DrawableRes @RawRes val failedImageId: Int,
    @DrawableRes @RawRes val startingPointImageId: Int,
    val showProgress: Boolean,
    val pulseAnimation: PulseAnimationSettings,
    val capturedOpacity: Float,
    @DrawableRes @RawRes val progressAnimationResId: Int,
    val markCurrentTarget: Boolean,
    val textSettings: TextSettings
) {
    /**
     * TargetSettingsBuilder reads these defaults; -1 is the progress animation id it keeps until a
     * caller sets one.
     */
    companion object {
        const val DEFAULT_MARK_CURRENT_TARGET = false
        const val DEFAULT_PROGRESS_ANIMATION_RESID = -1
        val DEFAULT_TEXT_SETTINGS = TextSettings.ALL
    }
}
