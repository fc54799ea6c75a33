/*
 * Checks how analytics events reach the log server. An SDK event logged after
 * BioSdkAnalytics.enable is written to a file named after the package, and that file is removed
 * once flush has sent it. An event stored during a send stays behind for the next send. A file
 * storage with a byte limit keeps an oversized event by dropping older ones. The stub servers
 * start with each test instance and stop after it, along with Koin, and analytics are switched off
 * again so one test's enablement does not carry into the next.
 */
package com.dramevik.mid.smartsdk.analytics

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dortavan.eid.R
import com.dortavan.stubs.server.LocalServers
import com.dortavan.stubs.server.LogServer
import com.dramevik.logging.RemoteLogger
import com.dramevik.logging.model.events.FlattenedEvent
import com.dramevik.logging.storage.EventStorage
import com.dramevik.logging.storage.FileStringStorage
import com.dramevik.logging.storage.GsonEventStorage
import com.dramevik.smartsdk.analytics.event.CompressionMethod
import com.google.gson.JsonParser
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import unnamed.AnalyticsLogger
import unnamed.AppLogIdentifier
import unnamed.ResultFactory

@RunWith(AndroidJUnit4::class)
class BioSdkAnalyticsTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val servers = LocalServers.all().start(app.getString(R.string.server_url))

    @After
    fun stop() {
        AnalyticsLogger.enabled = false
        servers.stop()
        stopKoin()
    }

    @Test
    fun `an SDK event logged once the analytics are enabled is stored, then sent to the log server`() {
        startKoin { androidContext(app) }
        BioSdkAnalytics.enable()

        // Logs a compression result using WSQ; the server later reads its method back as "WSQ".
        AnalyticsLogger.logEvent(ResultFactory.fromCompression(2048, 512, 40, CompressionMethod.WSQ))
        val stored = File(app.filesDir, app.packageName) // the log's file: its id and a suffix that is a hidden string
        assertTrue(stored.length() > 0)
        // flush sends in the background, so the loop below polls for up to 5 seconds for the file
        // to disappear.
        AnalyticsLogger.flush()

        val deadline = System.currentTimeMillis() + 5_000
        while (stored.exists() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertFalse(stored.exists()) // kept until the server took it
        val logs = servers.backEnd<LogServer>().events
        // The server's events are keyed by package name, and single requires exactly one event to
        // have arrived.
        val event = JsonParser.parseString(logs.getValue(app.packageName).single()).asJsonObject
        assertEquals("COMPRESSION", event["name"].asString)
        assertEquals("WSQ", event["value"].asJsonObject["method"].asString)
    }

    @Test
    fun `an event logged while the stored ones are on their way is kept for the next send`() {
        val identifier = AppLogIdentifier(app)
        // The limit is 1024 * 1024 = 1,048,576 bytes, far more than the two small events need.
        val file = GsonEventStorage(FileStringStorage(identifier, app, 1024 * 1024))
        file.saveEvent(FlattenedEvent("FIRST", mapOf("size" to 2048L)))
        // Delegates every call to file except getEvents. On its first call it saves NEXT after
        // reading, so NEXT is written between the send reading its batch and clearing it.
        val storage = object : EventStorage by file {
            var sending = true

            // The next event is logged once the send has read the events it sends.
            override fun getEvents() = file.getEvents().also {
                if (sending) file.saveEvent(FlattenedEvent("NEXT", mapOf("size" to 512L)))
                sending = false
            }
        }
        val sent = CountDownLatch(1)
        // Only the success callback counts the latch down, so a failed send shows up as the await
        // timing out.
        RemoteLogger(identifier, storage, app.getString(R.string.analytics_us_server_url)).send({ sent.countDown() }, {})
        assertTrue(sent.await(5, TimeUnit.SECONDS))

        val logs = servers.backEnd<LogServer>().events.getValue(app.packageName)
        // Only FIRST reached the server. NEXT survived the clearing of the sent events, and its
        // size reads back as 512.
        assertEquals("FIRST", JsonParser.parseString(logs.single()).asJsonObject["name"].asString)
        val kept = file.getEvents().single().asJsonObject
        assertEquals("NEXT", kept["name"].asString)
        assertEquals("512", kept["size"].toString())
    }

    @Test
    fun `an event larger than the storage's limit is kept, in place of the older ones`() {
        // With a 64-byte limit, "first" fits but the 100-character event alone exceeds it. The
        // storage keeps the large event anyway and drops "first".
        val storage = FileStringStorage(AppLogIdentifier(app), app, 64)
        storage.save("first")
        storage.save("x".repeat(100))

        assertEquals(listOf("x".repeat(100)), storage.getAll())
    }
}
