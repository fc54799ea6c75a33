package com.dramevik.mid.smartsdk.analytics

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dortavan.eid.R
import com.dortavan.stubs.server.LocalServers
import com.dortavan.stubs.server.LogServer
import com.dramevik.smartsdk.analytics.event.CompressionMethod
import com.google.gson.JsonParser
import java.io.File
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

        AnalyticsLogger.logEvent(ResultFactory.fromCompression(2048, 512, 40, CompressionMethod.WSQ))
        val stored = File(app.filesDir, app.packageName) // the log's file: its id and a suffix that is a hidden string
        assertTrue(stored.length() > 0)
        AnalyticsLogger.flush()

        val deadline = System.currentTimeMillis() + 5_000
        while (stored.exists() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertFalse(stored.exists()) // kept until the server took it
        val logs = servers.backEnd<LogServer>().events
        val event = JsonParser.parseString(logs.getValue(app.packageName).single()).asJsonObject
        assertEquals("COMPRESSION", event["name"].asString)
        assertEquals("WSQ", event["value"].asJsonObject["method"].asString)
    }
}
