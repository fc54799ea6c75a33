/*
 * Limits how often a wrapped callback fires. The nested polling loop marks the throttle active
 * and, every 500 ms while active, checks on the main dispatcher whether five seconds have passed
 * since the last run. If so, it resets the timer and runs the callback. A direct run() forwards
 * straight to the callback without the timer.
 */
package unnamed

import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ActionThrottle(private val callback: Callback) : Callback {

    private val lastPair = Pair(0, 0)

    private var active = false

    /**
     * The timer starts at construction, so the first polled run comes about five seconds after the
     * throttle is created.
     */
    private var lastRunMillis = System.currentTimeMillis()

    private val mainScope = CoroutineScope(Dispatchers.Main)

    private val defaultScope = CoroutineScope(Dispatchers.Default)

    fun isLargeChange(a: Int, b: Int): Boolean =
        abs(b - a).let { delta -> delta >= 50 }

    fun isDue(): Boolean =
        System.currentTimeMillis() - lastRunMillis >= 5000L

    fun restart() {
        lastRunMillis = System.currentTimeMillis()
        run()
    }

    override fun run() {
        callback.run()
    }

    val isActive: Boolean get() = active

    class PollingLoop(private val throttle: ActionThrottle) {
        suspend fun run() {
            throttle.active = true
            while (throttle.isActive) {
                val job = throttle.mainScope.launch {
                    if (throttle.isDue()) {
                        // The timer is reset before the callback runs, so a slow callback does not
                        // shorten the next five-second wait.
                        throttle.restart()
                    }
                }
                job.join()
                delay(500)
            }
        }
    }
}
