/*
 * Checks that an event and a screen sent through the Koin-built ScanEvent and Analytics reach the
 * Localytics class's records. Before each test, Koin starts with the analytics and event modules
 * and with settings that have developer mode off. recorded reads a named private static field of
 * Localytics by reflection.
 */
package com.dortavan.eid.analytics

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dortavan.eid.configuration.testSettings
import com.dortavan.eid.di.analyticsModule
import com.dortavan.eid.di.eventModule
import com.dramevik.mid.analytics.Analytics
import com.dramevik.mid.localytics.ScanEvent
import com.localytics.androidx.Localytics
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import java.util.AbstractMap.SimpleImmutableEntry

@RunWith(AndroidJUnit4::class)
class ExternalAnalyticsTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun start() {
        startKoin {
            androidContext(app)
            modules(analyticsModule, eventModule, module {
                single { testSettings(app, developerMode = false) }
            })
        }
    }

    @After
    fun stop() = stopKoin()

    @Test
    fun `app events and screens reach the analytics SDK with their attributes`() {
        val koin = GlobalContext.get()

        // 1200 is the scan time and 2 the retries. Both must arrive as string attributes under
        // their keys.
        koin.get<ScanEvent>().scannedIdBackSuccess(1200, 2)
        koin.get<Analytics>().tagScreen("Requests")

        // last() takes the newest record, so earlier entries in the list don't affect the result.
        assertEquals(
            SimpleImmutableEntry(ScanEvent.BACK_SCAN_SUCCESS, mapOf("Retries" to "2", ScanEvent.ATTRIBUTE_SCAN_TIME to "1200")),
            recorded<List<Any>>("events").last(),
        )
        assertEquals("Requests", recorded<List<String>>("screens").last())
    }

    /** What the SDK stand-in recorded (it keeps its record to itself, as the SDK does). */
    @Suppress("UNCHECKED_CAST")
    private fun <T> recorded(name: String): T =
        Localytics::class.java.getDeclaredField(name).apply { isAccessible = true }.get(null) as T
}
