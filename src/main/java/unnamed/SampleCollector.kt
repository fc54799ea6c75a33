package unnamed

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager

/** The sensor service and the rotation sensor the orientation is sampled from. */
class SampleCollector(context: Context) {
    val sensorManager: SensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    val rotationSensor: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)
}
