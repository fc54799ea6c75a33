package unnamed

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import app.reflect.GeneratedMarker

/**
 * A listener class for handling sensor events and accuracy changes.
 *
 * Example:
 * ```
 * val listener = SensorCallbackListener { event ->
 *   // Handle sensor event
 * }
 * sensorManager.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_NORMAL)
 * ```
 */
@GeneratedMarker
class SensorCallbackListener(
    val accuracyCallback: (Sensor, Int) -> Unit,
    val sensorCallback: (SensorEvent) -> Unit
) : SensorEventListener {
    constructor(sensorCallback: (SensorEvent) -> Unit) : this(defaultAccuracyCallback, sensorCallback)

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        accuracyCallback(sensor, accuracy)
    }

    override fun onSensorChanged(event: SensorEvent) {
        sensorCallback(event)
    }

    companion object {
        val defaultAccuracyCallback: (Sensor, Int) -> Unit = { _, _ -> }
    }
}
