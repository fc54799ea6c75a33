/*
 * Tests PositionInterpolator: inputs are fed in, the interpolator is stepped with doFrame, and
 * every position it emits is collected.
 */
package com.dramevik.biometricsdkuiextensions.model.common.positioninterpolator

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dramevik.biometricsdkuiextensions.model.common.Position
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** The pointer's path between the positions the capture reports. (Its Choreographer needs the main looper.) */
@RunWith(AndroidJUnit4::class)
class PositionInterpolatorTest {

    @Test
    fun `a frame that comes later than the inputs' interval puts the pointer on the target, not past it`() {
        val positions = mutableListOf<Position>()
        // Every emitted position is appended, so the list records all frames' outputs in order.
        val interpolator = PositionInterpolator().apply { output { positions += it } }

        interpolator.input(Position(10f, 10f))
        // The 20 ms pause sets the interval between the two inputs.
        Thread.sleep(20)
        interpolator.input(Position(20f, 30f))
        // A frame time of one second is given in nanoseconds, far later than the inputs' interval.
        interpolator.doFrame(TimeUnit.SECONDS.toNanos(1))

        // Exactly one output, exactly at the second input (20, 30).
        assertEquals(listOf(Position(20f, 30f)), positions)
    }
}
