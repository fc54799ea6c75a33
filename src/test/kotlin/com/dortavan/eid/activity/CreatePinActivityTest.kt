/*
 * Walks PIN creation after registration under Robolectric. Koin holds the test settings and an
 * in-memory PinCache, and the test reads that cache and RegistrationState to see what the screens
 * stored. The first test follows the screens from registration success, through two matching
 * entries, to MainActivity; the second shows that a mismatched confirmation stores nothing and
 * restarts entry. nextScreen pops each started intent in turn.
 */
package com.dortavan.eid.activity

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dortavan.eid.R
import com.dortavan.eid.activity.info.CreatePinSuccessActivity
import com.dortavan.eid.activity.info.RegistrationSuccessActivity
import com.dortavan.eid.app.EidAppInTests
import com.dortavan.eid.configuration.testSettings
import com.dortavan.eid.ui.welcome.WelcomeActivity
import com.dramevik.android.commons.cache.InMemoryCache
import com.dramevik.mid.unlock.pin.Pin
import com.dramevik.mid.unlock.pin.PinCache
import com.dramevik.mid.unlock.pin.PinInputView
import com.dramevik.mobileid.enrollment.registration.RegistrationState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class CreatePinActivityTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The same instance is bound in Koin, so the test sees exactly what CreatePinActivity saved.
     */
    private val pinCache = PinCache(InMemoryCache())

    @Before
    fun start() {
        // install runs before startKoin here, and in stop remove follows stopKoin, so the teardown
        // mirrors the setup.
        EidAppInTests.install(app)
        startKoin {
            androidContext(app)
            modules(module {
                single { testSettings(androidContext()) }
                single { pinCache }
            })
        }
    }

    @After
    fun stop() {
        stopKoin()
        EidAppInTests.remove()
    }

    /**
     * Each call takes the next queued start from the application's shadow, so a second call
     * returns the one after it, or null.
     */
    private fun nextScreen() = shadowOf(app).nextStartedActivity

    @Test
    fun `after the registration the holder sets a PIN twice and reaches the main screen`() {
        val success = Robolectric.buildActivity(RegistrationSuccessActivity::class.java).setup().get()
        // Just creating the success screen leaves the state at REGISTERED_NO_PIN.
        assertEquals(RegistrationState.REGISTERED_NO_PIN, RegistrationState[app])
        success.findViewById<View>(R.id.primary_button).performClick()
        assertEquals(WelcomeActivity::class.java.name, nextScreen().component!!.className)

        // the launcher routes REGISTERED_NO_PIN here
        val createPin = Robolectric.buildActivity(CreatePinActivity::class.java).setup().get()
        val input = createPin.findViewById<PinInputView>(R.id.pin_input)
        // The first four digits complete an entry and switch to confirmation; the second matching
        // four store the PIN.
        input.setText("1357")
        input.setText("1357")

        // Only the hash is kept: the cached value equals Pin("1357").hash().
        assertEquals(Pin("1357").hash(), pinCache.pin!!.value)
        assertEquals(RegistrationState.REGISTERED, RegistrationState[app])
        assertTrue(createPin.isFinishing)
        val done = nextScreen()
        assertEquals(CreatePinSuccessActivity::class.java.name, done.component!!.className)

        val pinSet = Robolectric.buildActivity(CreatePinSuccessActivity::class.java, done).setup().get()
        pinSet.buttonsView.primary.performClick()
        assertEquals(MainActivity::class.java.name, nextScreen().component!!.className)
    }

    @Test
    fun `a confirmation that differs keeps no PIN and starts the entry over`() {
        // No success screen runs in this test, so the state is set directly.
        RegistrationState.save(RegistrationState.REGISTERED_NO_PIN, app)
        val activity = Robolectric.buildActivity(CreatePinActivity::class.java).setup().get()
        val input = activity.findViewById<PinInputView>(R.id.pin_input)
        val prompt = activity.findViewById<TextView>(R.id.prompt_text)

        // Three digits are too few, so the prompt stays on the first entry.
        input.setText("135")
        assertEquals(app.getString(R.string.create_pin_prompt), prompt.text.toString())
        // The fourth digit moves to the confirm prompt and clears the input.
        input.setText("1357")
        assertEquals(app.getString(R.string.create_pin_confirm_prompt), prompt.text.toString())
        assertEquals("", input.text.toString())
        // 2468 differs from 1357, which gives the mismatch prompt, nothing cached, an unchanged
        // state and no screen started.
        input.setText("2468")

        assertEquals(app.getString(R.string.create_pin_mismatch), prompt.text.toString())
        assertNull(pinCache.pin)
        assertEquals(RegistrationState.REGISTERED_NO_PIN, RegistrationState[app])
        assertNull(nextScreen())

        // Entry starts again from the first step, so two matching 2468s now store the PIN.
        input.setText("2468")
        input.setText("2468")
        assertEquals(Pin("2468").hash(), pinCache.pin!!.value)
    }
}
