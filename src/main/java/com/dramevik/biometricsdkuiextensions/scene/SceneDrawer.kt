package com.dramevik.biometricsdkuiextensions.scene

import com.dramevik.biometricsdkuiextensions.model.common.Point
import com.dramevik.biometricsdkuiextensions.model.common.Position
import com.dramevik.biometricsdkuiextensions.model.common.Scale2D
import com.dramevik.biometricsdkuiextensions.ui.animator.SceneAnimator
import com.dramevik.biometricsdkuiextensions.ui.scene.scene.Scene

/**
 * Draws a capture scene in its views; positions from the SDK are scaled by the preview [scale].
 */
internal abstract class SceneDrawer(protected val scale: Scale2D, protected val sceneView: Scene) {
    val animator: SceneAnimator by lazy { animator() }

    protected abstract fun animator(): SceneAnimator

    /** Called when the capture starts. */
    abstract fun onStart()

    /** Clears what was drawn. */
    abstract fun destroy()

    protected fun rescalePosition(point: Point): Position = Position(point.x * scale.x, point.y * scale.y)

    protected fun rescalePosition(position: Position): Position = Position(position.x * scale.x, position.y * scale.y)
}
