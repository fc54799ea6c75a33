/*
 * Turns orientation samples into conflated ROTATION events. The first sample becomes the
 * reference. Each later sample fires an event when any axis differs by at least 10 from the sample
 * seen just before it, or by at least 25 from the reference. A firing sample becomes the new
 * reference, each sample is followed by a 300 ms pause, and the conflated output keeps only the
 * newest unread event.
 */
package unnamed

import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.delay

class RotationDetector(private val samples: Channel<Orientation2.OrientationAngles>) : SampleSource {

    private val delayMs: Long = 300

    override fun samples(): ReceiveChannel<RotationEvent> =
        @Suppress("INACCESSIBLE_TYPE", "EXPOSED_PARAMETER_TYPE")
        CoroutineScope(Dispatchers.Default).produce(capacity = Channel.CONFLATED) {
            if (!samples.isClosedForSend || !samples.isClosedForReceive) {
                // Last sample that triggered an event
                var previous = samples.receive()
                // Sample seen on the previous iteration
                var latest: Orientation2.OrientationAngles = previous
                val iterator = samples.iterator()
                while (iterator.hasNext()) {
                    val incoming = iterator.next()
                    // The new sample is the anchor. For example, with azimuths 0, 8, 16, 26, the
                    // sample 8 differs by 8 and 8, and 16 by 8 and 16, so neither fires. Then 26
                    // is 10 from 16 and fires.
                    if (isSignificant(incoming, latest, previous)) {
                        send(RotationEvent.ROTATION)
                        previous = incoming
                    }
                    delay(delayMs)
                    latest = incoming
                }
            }
        }

    // Significant when the sample moved against the last one seen or against the last one reported
    fun isSignificant(anchor: Orientation2.OrientationAngles, left: Orientation2.OrientationAngles, right: Orientation2.OrientationAngles): Boolean =
        exceedsThreshold(left, anchor, threshold = 10f) ||
            exceedsThreshold(right, anchor, threshold = 25f)

    fun exceedsThreshold(a: Orientation2.OrientationAngles, b: Orientation2.OrientationAngles, threshold: Float): Boolean =
        abs(b.azimuth - a.azimuth) >= threshold ||
            abs(b.pitch - a.pitch) >= threshold ||
            abs(b.roll - a.roll) >= threshold
}
