/*
 * Declares a single callback, report, that accepts message strings.
 */
package unnamed

import app.reflect.GeneratedMarker

@GeneratedMarker
interface MessageSink {
    fun report(message: String)
}
