/*
 * Sends events and flush requests to the shared RemoteLogger only while enabled is true, so logger
 * must be assigned before enabling.
 */
package unnamed

import com.dramevik.logging.RemoteLogger

object AnalyticsLogger {

    lateinit var logger: RemoteLogger

    var enabled = false

    fun logEvent(event: LabeledValue) {
        if (enabled) {
            event.key.toString()
            logger.saveEvent(event.key.eventName, event.value)
        }
    }

    fun flush() {
        if (enabled) {
            logger.send({}, {})
        }
    }

}
