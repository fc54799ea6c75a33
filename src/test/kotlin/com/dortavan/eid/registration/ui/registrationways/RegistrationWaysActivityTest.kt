/*
 * Tests the screen that offers the ways to register, which reads its list from the configuration's
 * enrollmentMethods. screen starts Koin for each test with the program's registration modules plus
 * an overriding ConfigurationProvider holding the given methods, then builds the activity; @After
 * stops Koin. The tests bind the list's cards outside a layout pass and click them, then check the
 * order and texts of the ways, the screen each way starts, and that a rebound card shows its new
 * way. They also check that a single known way is taken at once and the screen closes.
 */
package com.dortavan.eid.registration.ui.registrationways

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dortavan.eid.R
import com.dortavan.eid.activity.info.ErrorDisplayActivity
import com.dortavan.eid.di.analyticsModule
import com.dortavan.eid.di.common.Common
import com.dortavan.eid.di.configurationModule
import com.dortavan.eid.di.eventModule
import com.dortavan.eid.di.registrationModule
import com.dortavan.eid.registration.TestRegistration
import com.dortavan.eid.registration.ui.inperson.RegisterWithQrCodeTutorialActivity
import com.dramevik.mid.error.activity.ErrorInfoActivity
import com.dramevik.mobileid.common.configuration.ApplicationConfiguration
import com.dramevik.mobileid.common.configuration.ConfigurationProvider
import com.dramevik.mobileid.common.configuration.Plugins
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
class RegistrationWaysActivityTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** The program's registration wiring, with the configuration's enrollmentMethods set to [methods]. */
    private fun screen(vararg methods: String): RegistrationWaysActivity {
        val configuration = object : ConfigurationProvider {
            // Only enrollmentMethods is set, in the order given, so the screen's list follows that
            // order.
            override val configuration = ApplicationConfiguration("eid", Plugins(enrollmentMethods = methods.toList()))
        }
        startKoin {
            androidContext(app)
            // The overriding module comes last with override = true, so its ConfigurationProvider
            // replaces any earlier definition of that type.
            modules(
                Common.module, configurationModule, registrationModule, eventModule, analyticsModule,
                TestRegistration(app).module(), module(override = true) { single<ConfigurationProvider> { configuration } },
            )
        }
        // setup() runs the lifecycle, so a screen that acts on its configuration during that
        // lifecycle has done so before this returns.
        return Robolectric.buildActivity(RegistrationWaysActivity::class.java).setup().get()
    }

    @After
    fun stop() = stopKoin()

    /**
     * This polls for the first started intent, idling the main looper and sleeping 20 ms up to 500
     * times, and returns null after about 10 s.
     */
    private fun awaitStartedScreen(): Intent? {
        repeat(500) {
            ShadowLooper.idleMainLooper()
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    @Test
    fun `the configured ways are offered in order, the QR way opens its tutorial and the ID way stops at the biometric licence`() {
        val screen = screen("QrCode", "ID")
        val list = screen.findViewById<RecyclerView>(R.id.registrationWaysView)
        val adapter = list.adapter!!
        // Each call creates a fresh holder of view type 0 and binds it at position, returning its
        // card. No RecyclerView layout pass is needed.
        fun way(position: Int): View = adapter.createViewHolder(list, 0).also { adapter.bindViewHolder(it, position) }.itemView

        // "QrCode" and "ID" give exactly two cards, with QR first as configured.
        assertEquals(2, adapter.itemCount)
        assertEquals(app.getString(R.string.registration_ways_qr), way(0).findViewById<TextView>(R.id.info_text).text.toString())
        assertEquals(app.getString(R.string.registration_ways_id_msg), way(1).findViewById<TextView>(R.id.info_text).text.toString())

        // The QR card starts its tutorial at once, and the ways screen stays open.
        way(0).performClick()
        assertEquals(RegisterWithQrCodeTutorialActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertFalse(screen.isFinishing)

        // the biometric licence is refused: the registration doesn't start, its error is shown
        way(1).performClick()
        // The ID way's refusal arrives asynchronously, so the error screen is waited for instead
        // of read at once.
        val error = awaitStartedScreen()
        assertNotNull(error)
        assertEquals(ErrorDisplayActivity::class.java.name, error!!.component!!.className)
        // The error screen is given an error code extra to show.
        assertTrue(error.hasExtra(ErrorInfoActivity.ERROR_CODE_TAG))
    }

    @Test
    fun `a recycled way card shows the way it is bound to next`() {
        val list = screen("QrCode", "ID").findViewById<RecyclerView>(R.id.registrationWaysView)
        val adapter = list.adapter!!
        // One holder is first bound to the QR way at position 0.
        val holder = adapter.createViewHolder(list, 0).also { adapter.bindViewHolder(it, 0) }

        // Rebinding the same holder at position 1 must replace the card's text with the ID way's.
        adapter.bindViewHolder(holder, 1)
        assertEquals(app.getString(R.string.registration_ways_id_msg), holder.itemView.findViewById<TextView>(R.id.info_text).text.toString())
    }

    @Test
    fun `a single known way is taken without asking and the choice closes`() {
        // Of these two methods only "QrCode" is a known way, so the list holds one way and the
        // screen takes it without asking.
        val screen = screen("Passport", "QrCode")

        assertEquals(RegisterWithQrCodeTutorialActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // After starting the only way, the ways screen finishes itself.
        assertTrue(screen.isFinishing)
    }
}
