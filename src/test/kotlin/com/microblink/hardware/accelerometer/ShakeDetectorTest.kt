/*
 * Drives ShakeDetector against Robolectric's sensor manager, with a real LowPassFilter wrapped so
 * each sample fed to it is counted. The first test checks that the detector's timer feeds the
 * filter at least three times within two seconds. The second sends twenty resting readings and
 * checks that no shaking is reported, both right after the events and after further samples.
 */
package com.microblink.hardware.accelerometer

import android.app.Application
import android.content.ContextWrapper
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.util.concurrent.atomic.AtomicInteger
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

/** The shake detector's sampling: its timer feeds the accelerometer's readings to the filter. */
@RunWith(AndroidJUnit4::class)
class ShakeDetectorTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val sensorManager = app.getSystemService(SensorManager::class.java)
    /**
     * A shadow accelerometer is registered, so the sensor manager has one for the detector to
     * listen to.
     */
    private val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER).also { shadowOf(sensorManager).addSensor(it) }
    private val samples = AtomicInteger()
    private val lowPass = LowPassFilter()
    /**
     * Delegates every filter call to lowPass and only counts addSample. The tests can then see how
     * often readings are fed without changing the filtering.
     */
    private val filter = object : SensorFilter by lowPass {
        override fun addSample(x: Float, y: Float, z: Float) {
            samples.incrementAndGet()
            lowPass.addSample(x, y, z)
        }
    }

    // the detector looks its sensor service up under a name the code hides; this context hands it the sensor service
    private val detector = ShakeDetector(object : ContextWrapper(app) {
        override fun getSystemService(name: String): Any? = sensorManager
    }, filter).apply { setCallback(ShakeCallback.EMPTY) }

    @After
    fun stop() = detector.stop()

    /** Runs the main looper until the filter has taken [count] samples, or two seconds have passed. */
    private fun awaitSamples(count: Int) {
        val deadline = System.currentTimeMillis() + 2000
        // Sleeping lets real time pass for the timer, and idling runs the work queued on the main
        // looper. The deadline keeps a stalled timer from hanging the test, which then fails on
        // its own count.
        while (samples.get() < count && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun `the timer samples several times a second, not once a minute`() {
        detector.start()

        awaitSamples(3)

        assertTrue("samples: ${samples.get()}", samples.get() >= 3)
    }

    @Test
    fun `a timer tick feeds the latest reading, so a phone lying still stops shaking`() {
        detector.start()
        // Twenty readings of 9.81 on z and zero elsewhere, as from a phone lying flat and still.
        repeat(20) {
            shadowOf(sensorManager).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(0f, 0f, 9.81f)).build())
        }
        assertFalse(detector.isShaking)

        // Waiting for 21 counted samples, one more than the readings sent, makes sure feeding has
        // gone on past the events before shaking is checked again.
        awaitSamples(21)

        assertFalse(detector.isShaking)
    }
}
