/*
 * Mutable builder whose properties start with defaults and can be reassigned before build copies
 * them into a PointerSettings.
 */
package com.dramevik.biometricsdkuiextensions.settings.face

import com.dramevik.biometricsdkuiextensions.R
import app.reflect.GeneratedMarker

@GeneratedMarker
class PointerSettingsBuilder() {
    var shouldShowProgress: Boolean = false

    var imageResourceId: Int = R.drawable.dot_pointer
    /**
     * Default comes from pulseAnimationSettings called with an empty block.
     */
    var pulseAnim: PulseAnimationSettings = pulseAnimationSettings {}
    var collisionWithTargetAction = PointerCollisionAction.NONE
    var type = PointerType.PULSING

    /**
     * Each call returns a new PointerSettings from the current values, mapping shouldShowProgress
     * to showProgress and collisionWithTargetAction to collisionAction.
     */
    fun build() = PointerSettings(
        imageResourceId = this.imageResourceId,
        showProgress = this.shouldShowProgress,
        pulseAnimationSettings = this.pulseAnim,
        collisionAction = this.collisionWithTargetAction,
        type = this.type
    )
}
