/*
 * Supplies a channel of RotationEvent values for a consumer to drain.
 */
package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import app.reflect.GeneratedMarker

@GeneratedMarker
interface SampleSource {
    fun samples(): ReceiveChannel<RotationEvent>
}
