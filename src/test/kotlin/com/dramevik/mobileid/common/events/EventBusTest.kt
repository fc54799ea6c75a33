/*
 * Checks that EventBus delivers one sent event to each open subscription and leaves a cancelled
 * one closed. The logger factory only supplies Logcat loggers, so the bus can be built without
 * dependency injection.
 */
package com.dramevik.mobileid.common.events

import com.dramevik.android.commons.log.Logcat
import com.dramevik.android.commons.log.Logger
import com.dramevik.android.commons.log.LoggerFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class EventBusTest {

    private object Ping : Event

    private val bus = EventBus(object : LoggerFactory() {
        override fun create(clazz: Class<*>): Logger = Logcat(clazz.simpleName)
    })

    @Test
    fun everyOpenSubscriptionReceivesTheEvent() = runBlocking {
        val first = bus.subscribe()
        val second = bus.subscribe()
        val cancelled = bus.subscribe()
        cancelled.cancel()

        // send returns a job, and joining it makes sure delivery on the IO dispatcher has finished
        // before the channels are read.
        bus.send(Ping, Dispatchers.IO).join()

        // If a delivery is missing, the test fails after one second instead of hanging.
        withTimeout(1000) {
            assertSame(Ping, first.receive())
            assertSame(Ping, second.receive())
        }
        assertTrue(cancelled.isClosedForReceive)
    }
}
