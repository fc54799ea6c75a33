/*
 * The operations a scene calls on a pointer: moving it and its origin, reading its position and
 * radius, switching it on and off, applying settings and reporting target overlap.
 */
package com.dramevik.biometricsdkuiextensions.ui.scene.pointer

import com.dramevik.biometricsdkuiextensions.model.common.Position
import com.dramevik.biometricsdkuiextensions.settings.face.PointerSettings

interface PointerView {
    fun updatePosition(position: Position)
    fun updateOriginPosition(originPosition: Position)
    fun position(): Position
    fun radius(): Float
    fun enabled(): Boolean
    fun enable()
    fun disable()
    fun applySettings(settings: PointerSettings)
    fun pointerOverActiveTarget()
    fun pointerLeftActiveTarget()
}
