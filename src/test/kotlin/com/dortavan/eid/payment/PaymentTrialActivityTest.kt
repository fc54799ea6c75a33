/*
 * Checks the payment trial screen and when it is shown. Before each test, Koin starts with the
 * common, configuration, analytics, registration and unlock modules; it stops after each test. One
 * test opens PaymentTrialActivity with a trial end time, checks the formatted date and checks that
 * the button finishes the activity. A second loads a configuration naming the PaymentTrial plugin
 * and checks that a finished registration starts the trial after the success screen. A third
 * checks that the modules' own configuration grants no trial.
 */
package com.dortavan.eid.payment

import android.app.Application
import android.content.Intent
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dramevik.mid.unlock.UnlockModule
import com.dortavan.eid.R
import com.dortavan.eid.activity.info.RegistrationSuccessActivity
import com.dortavan.eid.di.analyticsModule
import com.dortavan.eid.di.common.Common
import com.dortavan.eid.di.configurationModule
import com.dortavan.eid.di.registrationModule
import com.dortavan.eid.payment.model.PaymentObject
import com.dortavan.eid.payment.model.PaymentObjects
import com.dortavan.eid.registration.Finished
import com.dortavan.eid.registration.RegistrationNavigator
import com.dramevik.mobileid.common.configuration.ApplicationConfiguration
import com.dramevik.mobileid.common.configuration.ConfigurationProvider
import com.dramevik.mobileid.common.configuration.Plugins
import java.text.DateFormat
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(AndroidJUnit4::class)
class PaymentTrialActivityTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun startKoin() {
        startKoin {
            androidContext(app)
            modules(Common.module, configurationModule, analyticsModule, registrationModule, UnlockModule.module)
        }
    }

    @After
    fun stop() = stopKoin()

    @Test
    fun `the trial screen tells the trial's end date and closes when accepted`() {
        // A fixed instant in milliseconds, so the expected text does not depend on the current
        // time.
        val end = Date(1_900_000_000_000L)
        // The end is passed as epoch milliseconds under TRIAL_END_TAG.
        val intent = Intent(app, PaymentTrialActivity::class.java).putExtra(PaymentTrialActivity.TRIAL_END_TAG, end.time)
        val activity = Robolectric.buildActivity(PaymentTrialActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()

        // The test expects both texts to contain the date in the default locale's long style, so a
        // different format on the screen would fail the contains checks.
        val endDate = DateFormat.getDateInstance(DateFormat.LONG).format(end)
        assertTrue(activity.findViewById<TextView>(R.id.subtitle_text).text.contains(endDate))
        assertTrue(activity.findViewById<TextView>(R.id.bottom).text.contains(endDate))

        activity.findViewById<TextView>(R.id.button).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun `a finished registration shows the trial over the success screen when the configuration has the trial plugin`() {
        // override = true replaces the configuration provider for this test only. Koin stops after
        // each test, so the next test starts again from the modules' own configuration.
        loadKoinModules(module(override = true) {
            single<ConfigurationProvider> {
                object : ConfigurationProvider {
                    override val configuration =
                        ApplicationConfiguration("eid", Plugins(paymentPlugins = listOf(PaymentObject.PaymentTrial.name)))
                }
            }
        })

        // Navigating to Finished is the only step, so any activities started come from the
        // navigator's handling of a finished registration.
        RegistrationNavigator(app).navigate(Finished())

        // Each call takes the most recently started activity first. The trial coming first means
        // it was started after the success screen and sits above it.
        val latestFirst = List(2) { shadowOf(app).nextStartedActivity.component!!.className }
        assertEquals(listOf(PaymentTrialActivity::class.java.name, RegistrationSuccessActivity::class.java.name), latestFirst)
    }

    @Test
    fun `the shipped configuration grants no payment trial`() {
        // PaymentObjects comes from the Koin started in startKoin with no override, so it sees the
        // configuration those modules provide.
        val payments = KoinJavaComponent.get<PaymentObjects>(PaymentObjects::class.java)

        assertFalse(payments.hasPayment(PaymentObject.PaymentTrial))
    }
}
