/*
 * Drawing operations the join-the-points controller calls. Targets are addressed by index, and the
 * pointer by a point in SDK coordinates or by an already scaled position. The end animations call
 * onEnd when they are done.
 */
package com.dramevik.biometricsdkuiextensions.scene.jointhepoints

import com.dramevik.biometricsdkuiextensions.model.common.Point
import com.dramevik.biometricsdkuiextensions.model.common.Position

/**
 * What the join-the-points challenge draws: targets, the pointer and the end animations.
 */
internal interface JoinThePointsDrawer {
    fun drawStability(value: Int, targetIndex: Int)
    fun drawTargetAt(position: Point, targetIndex: Int)
    fun drawTargetReadyToCapture(index: Int)
    fun drawTargetPointing(index: Int)
    fun drawTargetNoMorePointed(index: Int)
    fun drawTargetCaptured(index: Int)
    /**
     * size is a diameter: the controller passes twice the radius the SDK reports.
     */
    fun setTargetSize(targetIndex: Int, size: Int)
    fun drawPointerNoCollisionWithActiveTarget()
    fun drawPointerCollisionWithActiveTarget()
    fun drawPointerAt(position: Point)
    fun drawPointerAt(position: Position)
    fun pointerVisible()
    fun pointerInvisible()
    fun animateSuccess(onEnd: () -> Unit)
    fun animateTimeoutFailure(targetIndex: Int, onEnd: () -> Unit)
    fun animateCaptureFailure(targetIndex: Int, onEnd: () -> Unit)
}
