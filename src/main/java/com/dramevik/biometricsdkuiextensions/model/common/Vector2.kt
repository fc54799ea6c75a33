/*
 * Mutable 2D float vector, with static helpers that build one from two positions, take the dot
 * product and measure the signed angle between two vectors in degrees.
 */
package com.dramevik.biometricsdkuiextensions.model.common

import kotlin.math.atan2
import kotlin.math.sqrt

class Vector2(var x: Float = 0f, var y: Float = 0f) {

    val length get() = sqrt((x * x).toDouble() + y * y).toFloat()

    companion object {
        private fun convertToDegrees(angleRadians: Double): Float {
            // Radians times 360 over 2π; for example π/2 gives 90.
            return (angleRadians * 360 / (2 * Math.PI)).toFloat()
        }

        private fun calcDirectionalVectorAngleInRadians(
            x1: Float,
            x2: Float,
            y1: Float,
            y2: Float,
        ): Double {
            // atan2 of the cross product and the dot product gives the signed angle from the first
            // vector to the second, and the minus sign flips it. For (1,0) to (0,1): cross 1, dot
            // 0, atan2 π/2, result -π/2. Parameters come in x1, x2, y1, y2 order, which the angle
            // function matches.
            return -atan2((x1 * y2 - x2 * y1).toDouble(), (x1 * x2 + y1 * y2).toDouble())
        }

        fun fromPositions(
            from: Position,
            to: Position,
        ): Vector2 {
            // The vector points from the first position to the second.
            return Vector2(
                to.x - from.x,
                to.y - from.y,
            )
        }

        fun product(
            vector1: Vector2,
            vector2: Vector2,
        ): Float {
            return vector1.x * vector2.x + vector1.y * vector2.y
        }

        fun angle(
            vector1: Vector2,
            vector2: Vector2,
        ): Float {
            return convertToDegrees(
                calcDirectionalVectorAngleInRadians(
                    vector1.x,
                    vector2.x,
                    vector1.y,
                    vector2.y,
                ),
            )
        }
    }
}
