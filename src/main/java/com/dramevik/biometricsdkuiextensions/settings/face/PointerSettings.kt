/*
 * Value bundling a pointer's drawable resource, progress flag, pulse animation, collision action
 * and pointer type.
 */
package com.dramevik.biometricsdkuiextensions.settings.face

import app.reflect.GeneratedMarker

@GeneratedMarker
data class PointerSettings(
    val imageResourceId: Int,
    val showProgress: Boolean,
    val pulseAnimationSettings: PulseAnimationSettings,
    val collisionAction: PointerCollisionAction,
    val type: PointerType
)
