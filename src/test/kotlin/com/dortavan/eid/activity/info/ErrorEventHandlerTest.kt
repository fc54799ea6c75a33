/*
 * Checks the two ways the error module starts the error screen. An event sent on the Koin-provided
 * EventBus reaches the subscribed ErrorEventListener and starts ErrorInfoActivity with code, title
 * and message extras. ErrorEventProvider.showError, called directly, starts the screen for a
 * catalogue error and ignores other events. Koin is started and stopped around each test with the
 * common, error and settings modules.
 */
package com.dortavan.eid.activity.info

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dortavan.eid.R
import com.dortavan.eid.app.EidAppInTests
import com.dortavan.eid.configuration.testSettings
import com.dortavan.eid.di.common.Common
import com.dortavan.eid.di.errorModule
import com.dramevik.mid.error.ErrorEventListener
import com.dramevik.mid.error.ErrorEventProvider
import com.dramevik.mid.error.activity.ErrorInfoActivity
import com.dramevik.mid.error.code.ErrorCode
import com.dramevik.mid.error.model.Error
import com.dramevik.mid.error.model.ErrorEvent
import com.dramevik.mid.error.model.FinishAction
import com.dramevik.mobileid.common.events.DisplayErrorEvent
import com.dramevik.mobileid.common.events.Event
import com.dramevik.mobileid.common.events.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(AndroidJUnit4::class)
class ErrorEventHandlerTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun start() {
        startKoin {
            androidContext(app)
            modules(Common.module, errorModule, module { single { testSettings(androidContext()) } })
        }
    }

    @After
    fun stop() = stopKoin()

    /** The bus hands the event on from a worker thread; the screen starts once the main looper runs it. */
    private fun awaitStartedScreen(): Intent? {
        // Up to 200 rounds 10 ms apart, about two seconds plus idling; returns the first started
        // intent, or null if none comes.
        repeat(200) {
            ShadowLooper.idleMainLooper()
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(10)
        }
        return null
    }

    @Test
    fun `an error sent on the event bus starts the error screen with its code and texts`() {
        val listener = get<ErrorEventListener>(ErrorEventListener::class.java)
        // Subscribing before the send puts the listener on the bus when the event arrives.
        listener.subscribe()

        // The header and message are string resource ids; 60331 is the code that should be carried
        // through.
        get<EventBus>(EventBus::class.java).send(DisplayErrorEvent(R.string.already_enrolled_header, R.string.already_enrolled_message, 60331))

        val intent = awaitStartedScreen()
        assertNotNull(intent)
        assertEquals(ErrorInfoActivity::class.java.name, intent!!.component!!.className)
        // ErrorInfoActivity itself can't be shown here: its data binding compares the layout's tag with a hidden string
        assertEquals(60331, intent.getIntExtra(ErrorInfoActivity.ERROR_CODE_TAG, 0))
        // The extras hold the resolved text, not the resource ids.
        assertEquals(app.getString(R.string.already_enrolled_header), intent.getStringExtra(ErrorInfoActivity.TITLE_TAG))
        assertEquals(app.getString(R.string.already_enrolled_message), intent.getStringExtra(ErrorInfoActivity.MESSAGE_TAG))
        // Android needs this flag for an activity started from a non-activity context.
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)

        // a catalogue error goes by its code alone; an event that is no error shows nothing
        val handler = get<ErrorEventProvider>(ErrorEventProvider::class.java)
        // The next line reads the start without idling or waiting, so showError starts the screen
        // before it returns.
        handler.showError(ErrorEvent(Error(ErrorCode(60201), "", "", false, ErrorInfoActivity.ImageType.ICON, "", FinishAction.BACK)))
        val catalogue = shadowOf(app).nextStartedActivity
        assertEquals(60201, catalogue.getIntExtra(ErrorInfoActivity.ERROR_CODE_TAG, 0))
        // Code 60201 goes through with empty texts, and no title extra is set.
        assertNull(catalogue.getStringExtra(ErrorInfoActivity.TITLE_TAG))
        handler.showError(object : Event {})
        // An event that is not an ErrorEvent leaves the queue of started screens empty.
        assertNull(shadowOf(app).nextStartedActivity)
        listener.cancel()
    }
}
