/*
 * Robolectric tests of UnenrollActivity. Each test starts Koin with its own modules, builds the
 * activity through its full setup lifecycle and then clicks one of its two buttons. The cancel
 * test registers only the settings single. The failure test loads the main, storage and unenroll
 * modules over a TestRegistration that has issued nothing, so the unenroll fails. stopKoin runs
 * after each test because Koin's global context must be stopped before the next startKoin can run.
 */
package com.dortavan.eid.activity.info

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dortavan.eid.R
import com.dortavan.eid.configuration.testSettings
import com.dortavan.eid.di.DisEnrollModule
import com.dortavan.eid.di.common.Common
import com.dortavan.eid.di.mainModule
import com.dortavan.eid.di.storageModule
import com.dortavan.eid.registration.TestRegistration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(AndroidJUnit4::class)
class UnenrollActivityTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun stop() = stopKoin()

    @Test
    fun `the unenroll screen offers to remove the ID or to cancel, which goes back`() {
        startKoin { androidContext(app); modules(module { single { testSettings(androidContext()) } }) }
        val screen = Robolectric.buildActivity(UnenrollActivity::class.java).setup().get()
        // The primary button is taken as remove and the secondary as cancel. Both are read as
        // TextView so their labels can be compared.
        val (remove, cancel) = listOf(R.id.primary_button, R.id.secondary_button).map { screen.findViewById<TextView>(it) }

        // Both labels are compared as one pair, so a failure shows both texts at once.
        assertEquals(app.getString(R.string.action_unenroll) to app.getString(R.string.cancel), remove.text.toString() to cancel.text.toString())
        cancel.performClick()
        // Cancel ends the screen by finishing it, which returns to the previous screen.
        assertTrue(screen.isFinishing)
    }

    @Test
    fun `an unenroll that fails keeps the unenroll screen, not the removed one, and lets the user go back`() {
        val registration = TestRegistration(app) // no document issued: the unenroll can't read it and fails
        startKoin { androidContext(app); modules(Common.module, mainModule, storageModule, DisEnrollModule.module, registration.module()) }
        val screen = Robolectric.buildActivity(UnenrollActivity::class.java).setup().get()

        screen.findViewById<TextView>(R.id.primary_button).performClick()
        var waits = 0 // the unenroll runs on a worker thread, then hides the loader on the main one
        // Polls at most 200 times with 10 ms sleeps, about two seconds in all. Each pass runs the
        // queued main-looper tasks so that the hide posted from the worker can run. The loop stops
        // as soon as the loader is no longer VISIBLE.
        while (screen.loaderView.visibility == View.VISIBLE && waits++ < 200) {
            Thread.sleep(10)
            ShadowLooper.idleMainLooper()
        }

        // If the two seconds ran out with the loader still shown, the test fails here.
        assertEquals(View.GONE, screen.loaderView.visibility)
        // No started activity means the removed screen was not opened after the failure.
        assertNull(shadowOf(screen).nextStartedActivity)
        assertFalse(screen.isFinishing)
        // Back still finishes the screen after a failed unenroll.
        screen.onBackPressed()
        assertTrue(screen.isFinishing)
    }
}
