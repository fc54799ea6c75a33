package com.dramevik.biometricsdkuiextensions.model.common.positioninterpolator

import android.view.Choreographer
import com.dramevik.biometricsdkuiextensions.model.common.Position
import java.util.concurrent.TimeUnit

internal class PositionInterpolator : Interpolator, Choreographer.FrameCallback {

    // Choreographer for animation synchronization.
    private val choreographer: Choreographer = Choreographer.getInstance()

    // Callback to be invoked when interpolator calculates new position.
    private var onPositionCalculated: (Position) -> Unit = {}

    // Time variables for interpolation.
    private var lastDirectionTime: Long = 0
    private var lastFrameTime: Long = 0
    private var directionDeltaTime: Long = 0

    // Stores last and target positions for interpolation.
    private var lastPosition = Position(0f, 0f)
    private var targetPosition = Position(0f, 0f)

    /**
     * Calculates and returns the delta time in milliseconds between the previous and the current frame.
     */
    private fun calcDeltaTimeInMillis(frameTimeNanos: Long): Long =
        TimeUnit.NANOSECONDS.toMillis(frameTimeNanos).let { currentFrameTime ->
            val delta = currentFrameTime - lastFrameTime
            lastFrameTime = currentFrameTime
            delta
        }

    /**
     * Interpolates between the last known position and the target position based on the provided time delta.
     */
    private fun interpolate(deltaTime: Long): Position {
        val newX = interpolateCoordinate(deltaTime, lastPosition.x, targetPosition.x)
        val newY = interpolateCoordinate(deltaTime, lastPosition.y, targetPosition.y)
        return Position(newX, newY)
    }

    /**
     * Interpolates a coordinate based on the delta time and the time between the last two inputs.
     */
    private fun interpolateCoordinate(deltaTime: Long, last: Float, target: Float): Float =
        directionDeltaTime.toFloat().let { directionDelta ->
            directionDelta / deltaTime
        }.let { fractionOfNewAsLastAgain ->
            if (fractionOfNewAsLastAgain <= 1f) target
            else last + (target - last) / fractionOfNewAsLastAgain
        }

    /**
     * Updates the time delta for the direction calculation.
     */
    private fun updateDirectionDeltaTimeInMillis(current: Long) {
        val delta = current - lastDirectionTime
        lastDirectionTime = current
        directionDeltaTime = delta
    }

    // Choreographer's frame callback to perform interpolation on each frame.
    override fun doFrame(frameTimeNanos: Long) {
        val curPosition = interpolate(calcDeltaTimeInMillis(frameTimeNanos))
        lastPosition = curPosition
        onPositionCalculated(curPosition)
        choreographer.postFrameCallback(this)
    }

    // Sets the target position for interpolation and updates timing.
    override fun input(position: Position) {
        if (lastPosition == Position(0f, 0f)) {
            lastPosition = position
        }
        targetPosition = position
        updateDirectionDeltaTimeInMillis(System.currentTimeMillis())
    }

    // Sets the callback to be invoked on each new interpolation calculation.
    override fun output(onPositionCalculated: (Position) -> Unit) {
        this.onPositionCalculated = onPositionCalculated
    }

    // Starts interpolation by posting the first frame callback.
    override fun start() {
        choreographer.postFrameCallback(this)
    }

    // Stops interpolation by removing the frame callback.
    override fun stop() {
        choreographer.removeFrameCallback(this)
    }
}
