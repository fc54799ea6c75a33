/*
 * Starts a SensorCaptureController on an OrientationSensor twice and requires that no thread
 * raises an uncaught exception; a temporary default handler records any, and the previous handler
 * comes back in finally.
 */
package unnamed

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.util.Collections
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** Rotation capture started on the orientation sensor. */
@RunWith(AndroidJUnit4::class)
class SensorCaptureControllerTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun `rotation capture started a second time raises no uncaught failure`() {
        val failures = Collections.synchronizedList(mutableListOf<Throwable>())
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        // Failures on background threads reach this process-wide handler, and the list is
        // synchronized because those threads may add to it concurrently.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> failures.add(e) }
        try {
            val source = OrientationSensor(SampleCollector(app))
            val controller = SensorCaptureController({}, source)
            controller.start()
            val started = System.currentTimeMillis() + 5000
            // Waits up to five seconds for INITIALIZE, so the second start comes while a capture
            // is already under way.
            while (source.state != OrientationSensor.CaptureState.INITIALIZE && System.currentTimeMillis() < started) {
                Thread.sleep(20)
            }

            controller.start()

            val deadline = System.currentTimeMillis() + 1000
            // Gives that second start one second to fail on another thread, and stops early at the
            // first failure.
            while (failures.isEmpty() && System.currentTimeMillis() < deadline) {
                Thread.sleep(20)
            }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous)
        }
        assertEquals(emptyList<Throwable>(), failures.toList())
    }
}
