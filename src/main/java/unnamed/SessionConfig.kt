/*
 * Carries mutable session values (index, start time, label and size), which default to zero, zero,
 * empty and one.
 */
package unnamed

import java.util.concurrent.TimeUnit
import app.reflect.GeneratedMarker

@GeneratedMarker
class SessionConfig(
    var index: Int=0,
    var startTime: Long=0,
    var label: String="",
    var size: Int=1
) {
    private val TIMEOUT_MILLIS: Long = TimeUnit.MINUTES.toMillis(30L)
}
