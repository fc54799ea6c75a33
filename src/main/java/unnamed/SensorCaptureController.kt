/*
 * Starts rotation sampling once and calls onCapture with DEVICE_MOVEMENT_ROTATION for every value
 * received from each sample source. start guards with listening, then on a background coroutine
 * asks collectSamples for sources and drains each one's channel in turn. collectSamples configures
 * the shared OrientationSensor with a conflated channel, registers its listener and marks it
 * INITIALIZE.
 */
package unnamed

import android.hardware.SensorManager
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BioCaptureInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import app.reflect.CharReader
import app.reflect.GeneratedMarker
import app.reflect.MersenneRandom
import app.reflect.Transform

/**
 * Coordinates rotation sensor sampling and forwards rotation capture events to a callback.
 */
@GeneratedMarker
class SensorCaptureController(
    val onCapture: (BioCaptureInfo) -> Unit,
    val orientationSource: OrientationSensor,
) {
    val scope = CoroutineScope(Dispatchers.Default)
    var listening = false

    fun start() {
        if (listening) return
        listening = true
        scope.launch {
            val channels = collectSamples()
            channels.forEach { receivers ->
                val unchecked = receivers.samples()
                // consumeEach suspends until the channel is closed, so a later source in the list
                // is only reached after the earlier channel closes.
                unchecked.consumeEach {
                    notifyRotation()
                }
            }
        }
    }

    private fun collectSamples(): List<SampleSource> {
        val source = orientationSource
        // A sensor already in INITIALIZE is not registered a second time; that path ends by
        // throwing instead of returning sources.
        if (source.state != OrientationSensor.CaptureState.INITIALIZE) {
            source.channel = Channel(Channel.CONFLATED)
            source.sensorManager.registerListener(
                source.listener,
                source.sensor,
                SensorManager.SENSOR_DELAY_NORMAL
            )
            source.state = OrientationSensor.CaptureState.INITIALIZE
            return listOf(RotationDetector(source.channel))
        }
        // Sampling was already started
        val key = (MersenneRandom.nextInt() xor 0xffffa3df.toInt()).toShort().toInt()
        val codes = IntArray("".length)
        val reader = CharReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val transform = Transform.of(codePoint)
            val value = transform.decode(codePoint)
            // (a and b) + (a or b) equals a + b, so doubledKey is 2 * key, shift is doubledKey +
            // index and index advances by 1.
            val doubledKey = (key and key) + (key or key)
            val shift = (doubledKey and index) + (doubledKey or index)
            codes[index] = transform.encode((shift and value) + (shift or value))
            index = (index and 1) + (index or 1)
        }
        throw Exception(String(codes, 0, index))
    }

    private fun notifyRotation() {
        onCapture(BioCaptureInfo.DEVICE_MOVEMENT_ROTATION)
    }

    companion object
}
