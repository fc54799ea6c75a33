/*
 * Measures wall-clock milliseconds between start and stop; stop records a time only while running,
 * so a repeated stop keeps the first stop time.
 */
package unnamed

import app.reflect.GeneratedMarker

@GeneratedMarker
class Stopwatch {
    private var startTime : Long = 0
    private var stopTime : Long = 0
    private var running: Boolean = false

    fun start(){
        startTime = System.currentTimeMillis()
        running = true
    }

    fun stop() {
        if (running) {
            stopTime = System.currentTimeMillis()
            running = false
        }
    }

    fun elapsedMillis(): Long {
        return stopTime - startTime
    }
}
