/*
 * Resolves CaptureIDBackViewModel from registrationModule, with a plain activity as its parameter,
 * and calls its timeout and found-barcode callbacks directly, with no camera or scanner. The retry
 * count travels in each event's "Retries" attribute. Two timeouts report 1 and then 2, the found
 * barcode reports 2 and opens the review, and the next timeout reports 1 again, which shows that a
 * success resets the count.
 */
package com.dortavan.eid.registration.ui.documentcapture.back

import android.app.Activity
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dortavan.eid.activity.info.ErrorLivenessActivity
import com.dortavan.eid.configuration.testSettings
import com.dortavan.eid.di.analyticsModule
import com.dortavan.eid.di.common.Common
import com.dortavan.eid.di.eventModule
import com.dortavan.eid.di.registrationModule
import com.dortavan.eid.registration.ui.documentcapture.review.DocumentReviewActivity
import com.dramevik.mid.localytics.ScanEvent
import com.localytics.androidx.Localytics
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.util.AbstractMap.SimpleImmutableEntry

/** The PDF417 scan's timeouts and the found barcode, through the view model registrationModule makes. */
@RunWith(AndroidJUnit4::class)
class CaptureIDBackViewModelTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun start() {
        startKoin {
            androidContext(app)
            modules(Common.module, analyticsModule, eventModule, registrationModule, module(override = true) {
                single { testSettings(app, developerMode = false) }
            })
        }
    }

    @After
    fun stop() = stopKoin()

    @Test
    fun `each scan timeout counts one more attempt and opens the retry screen, a found barcode reports them and starts over`() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Koin passes the activity to the definition as its parameter, so navigation starts from
        // that activity.
        val model = GlobalContext.get().get<CaptureIDBackViewModel> { parametersOf(activity) }

        model.onScanTimeout()
        assertEquals(ErrorLivenessActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        model.onScanTimeout()
        assertEquals("2", lastEvent(ScanEvent.BACK_SCAN_FAILURE)["Retries"])
        // Discards the intent from the second timeout, so the next assertion sees only the review
        // screen.
        shadowOf(app).nextStartedActivity

        // onFoundBarcodeAsync suspends, so runBlocking waits until its event and navigation are
        // done.
        runBlocking { model.onFoundBarcodeAsync() }
        assertEquals("2", lastEvent(ScanEvent.BACK_SCAN_SUCCESS)["Retries"])
        assertEquals(DocumentReviewActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        model.onScanTimeout()
        assertEquals("1", lastEvent(ScanEvent.BACK_SCAN_FAILURE)["Retries"])
    }

    /** The attributes of the last event named [name] that the analytics SDK stand-in recorded. */
    @Suppress("UNCHECKED_CAST")
    private fun lastEvent(name: String): Map<String, String> {
        // Each recorded entry pairs an event name with its attribute map, and last with a
        // predicate throws NoSuchElementException when no event of that name was recorded.
        val events = Localytics::class.java.getDeclaredField("events").apply { isAccessible = true }.get(null) as List<Any>
        return events.map { it as SimpleImmutableEntry<String, Map<String, String>> }.last { it.key == name }.value
    }
}
