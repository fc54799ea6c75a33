/*
 * Turns rotation-vector sensor events into azimuth, pitch and roll in degrees and pushes them into
 * a channel. The listener passes each event's values to updateOrientationAngles, which computes on
 * a background coroutine and hands the result to publish. The channel, listener registration and
 * state are set up by SensorCaptureController, which must assign the channel before registering
 * the listener because publish reads the lateinit channel.
 */
package unnamed

import android.hardware.Sensor
import android.hardware.SensorManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import app.reflect.GeneratedMarker

@GeneratedMarker
class OrientationSensor(
    collector: SampleCollector,
) {
    val sensorManager: SensorManager = collector.sensorManager
    val sensor: Sensor? = collector.rotationSensor
    val listener: SensorCallbackListener = SensorCallbackListener { event ->
        updateOrientationAngles(event.values)
    }
    lateinit var channel: Channel<Orientation2.OrientationAngles>
    /**
     * INITIALIZE records that the channel exists and the listener is registered, and
     * SensorCaptureController checks it before setting either up again.
     */
    var state: CaptureState = CaptureState.UNKNOWN
    private val scope = CoroutineScope(Dispatchers.Default)

    enum class CaptureState {
        UNKNOWN, INITIALIZE
    }

    /**
     * Computes azimuth, pitch and roll in degrees from a rotation vector and publishes them.
     */
    private fun updateOrientationAngles(values: FloatArray) {
        // Each event starts its own coroutine on Dispatchers.Default, so angles from closely
        // spaced events may be published out of order.
        scope.launch {
            val rotationMatrix = FloatArray(16)
            SensorManager.getRotationMatrixFromVector(rotationMatrix, values)

            // Map the device X axis to X and its Z axis to Y
            val remappedR = FloatArray(16)
            SensorManager.remapCoordinateSystem(
                rotationMatrix,
                SensorManager.AXIS_X,
                SensorManager.AXIS_Z,
                remappedR
            )

            // Get orientation angles
            val orientationAngles = FloatArray(3)
            // getOrientation fills azimuth, pitch and roll in radians, which is why they are
            // converted below.
            SensorManager.getOrientation(remappedR, orientationAngles)

            // Convert to degrees
            val azimuth = Math.toDegrees(orientationAngles[0].toDouble()).toFloat()
            val pitch = Math.toDegrees(orientationAngles[1].toDouble()).toFloat()
            val roll = Math.toDegrees(orientationAngles[2].toDouble()).toFloat()

            val angles = Orientation2.OrientationAngles(azimuth, pitch, roll)
            publish(angles)
        }
    }

    private fun publish(angles: Orientation2.OrientationAngles) {
        // trySend never suspends, and with the conflated channel a newer value replaces one that
        // has not been read yet.
        channel.trySend(angles)
    }
}
