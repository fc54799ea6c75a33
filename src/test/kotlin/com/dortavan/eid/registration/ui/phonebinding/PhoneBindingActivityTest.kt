/*
 * Tests the phone-binding screen against local stub servers that are started with each test
 * instance and stopped in @After, along with Koin. Each screen is opened already waiting for the
 * SMS code, and numbers are submitted through the activity's submitPhone. The outcome is then
 * observed by polling. Each poll idles the main looper and sleeps 20 ms, up to 500 times, until a
 * fragment is shown, an activity is started or the IPV stub has recorded a text. Other tests cover
 * the number formatter and the confirm-before-leaving dialog, which clears the transaction and
 * restarts onboarding.
 */
package com.dortavan.eid.registration.ui.phonebinding

import android.app.AlertDialog
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dortavan.eid.R
import com.dortavan.eid.registration.TestRegistration
import com.dortavan.eid.ui.onboarding.OnBoardingTutorialActivity
import com.dortavan.stubs.server.IpvServer
import com.dortavan.stubs.server.LocalServers
import com.dortavan.eid.di.common.Common
import com.dortavan.eid.di.errorModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(AndroidJUnit4::class)
class PhoneBindingActivityTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val registration = TestRegistration(app)
    /**
     * JUnit makes a new instance for each test, so every test gets its own servers, started at the
     * configured server URL.
     */
    private val servers = LocalServers.all().start(app.getString(R.string.server_url))

    @Before
    fun start() {
        startKoin { androidContext(app); modules(Common.module, errorModule, registration.module()) }
    }

    @After
    fun stop() {
        stopKoin()
        servers.stop()
    }

    /**
     * The fragment currently shown in the screen's container, or null if there is none.
     */
    private fun PhoneBindingActivity.shown() = supportFragmentManager.findFragmentById(R.id.phone_binding_container)

    /**
     * This returns true as soon as the container holds an instance of fragment. After 500 rounds
     * of about 20 ms, roughly 10 s, it returns false.
     */
    private fun awaitShown(screen: PhoneBindingActivity, fragment: Class<*>): Boolean {
        repeat(500) {
            ShadowLooper.idleMainLooper()
            if (fragment.isInstance(screen.shown())) return true
            Thread.sleep(20)
        }
        return false
    }

    /**
     * The screen as it waits for the SMS link. The number entry (EnterPhoneFragment) can't be shown here: its country
     * picker needs the phone metadata that libphonenumber-android keeps in its AAR's assets, which the build leaves out.
     * The number goes through the screen's submitPhone, which that fragment calls.
     */
    private fun screen() = Robolectric.buildActivity(
        PhoneBindingActivity::class.java,
        Intent(app, PhoneBindingActivity::class.java).putExtra(PhoneBindingActivity.KEY_AWAITING_CODE, true),
    ).setup().get()

    @Test
    fun `the number is sent to the IPV server, which texts it a code, and a number it refuses is asked for again`() {
        // The transaction is opened up to the phone stage against the stub back end, so the number
        // is submitted inside it.
        registration.openTransaction(servers.backEnd(), until = "phone")
        val refused = screen()
        // Because KEY_AWAITING_CODE is true, the screen opens on the confirmation fragment.
        assertTrue(refused.shown() is ConfirmPhoneFragment)

        // The server refuses this number. The screen then restarts itself asking for the number
        // again and finishes.
        refused.submitPhone("+1601")
        val again = awaitStartedScreen()!!
        assertEquals(PhoneBindingActivity::class.java.name, again.component!!.className)
        // The default passed is true, so this passes only if the extra is present and set to
        // false, meaning the new screen asks for the number again.
        assertFalse(again.getBooleanExtra(PhoneBindingActivity.KEY_AWAITING_CODE, true))
        assertTrue(refused.isFinishing)

        val screen = screen()
        // An accepted number: the IPV stub records a text for it, and the screen stays put waiting
        // for the code.
        screen.submitPhone(TestRegistration.PHONE)
        assertTrue(awaitSent())
        assertTrue(awaitShown(screen, ConfirmPhoneFragment::class.java))
        assertFalse(screen.isFinishing)
        // Nothing else was started, so an accepted number causes no navigation.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    /**
     * This polls the shadow application's queue, taking the first started intent, and returns null
     * after about 10 s.
     */
    private fun awaitStartedScreen(): Intent? {
        repeat(500) {
            ShadowLooper.idleMainLooper()
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    /**
     * This is true once the IPV stub's messages contain an entry keyed by TestRegistration.PHONE.
     */
    private fun awaitSent(): Boolean {
        repeat(500) {
            ShadowLooper.idleMainLooper()
            if (servers.backEnd<IpvServer>().messages.containsKey(TestRegistration.PHONE)) return true
            Thread.sleep(20)
        }
        return false
    }

    @Test
    fun `a number is valid only in international form and is sent without its formatting`() {
        val formatter = com.dortavan.eid.registration.ui.phonebinding.view.PhoneNumberFormatter()
        // Spaces, brackets and dashes are stripped and the leading plus is kept, so "+1 (601)
        // 555-0134" becomes "+16015550134".
        assertEquals("+16015550134", formatter.removeFormatting("+1 (601) 555-0134"))
        assertTrue(formatter.isValid("+16015550134"))
        assertFalse(formatter.isValid("12"))
        assertFalse(formatter.isValid("call me"))
    }

    @Test
    fun `leaving the registration asks first, then drops its transaction and starts the enrollment over`() {
        registration.openTransaction(servers.backEnd(), until = "phone")
        val screen = screen()

        // A back press does not leave at once. It shows a confirmation dialog, which the next line
        // picks up as the latest AlertDialog.
        screen.onBackPressed()
        val ask = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        // The negative button cancels. After idling, the transaction id is still set.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(registration.factory.transactionId.value != null)

        screen.onBackPressed()
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The positive button confirms leaving. Idling runs its work before the transaction and
        // the started intent are checked.
        ShadowLooper.idleMainLooper()

        assertNull(registration.factory.transactionId.value)
        val onboarding = shadowOf(app).nextStartedActivity
        assertEquals(OnBoardingTutorialActivity::class.java.name, onboarding.component!!.className)
        // The infix and binds tighter than !=, so the flags are masked first and then compared
        // with zero.
        assertTrue(onboarding.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }
}
