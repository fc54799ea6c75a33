/*
 * Drives UnlockModule's view models the way the unlock screen and its tabs would, with Koin
 * started fresh for each test and torn down afterwards. The screen view model takes page changes,
 * failures and try-again; the PIN tab view model reports to it through the listener built in
 * pinTab. Retry counts live in one cache shared by every UnlockErrorViewModel the factory makes,
 * and lockout state lives in the single LockoutManager over the `lockouts` cache. Analytics events
 * are read back from a static field on Localytics. Looper idles, and idleFor with Robolectric's
 * clock, let posted work and lockout timers run.
 */
package com.dramevik.mid.unlock.app

import android.app.Application
import android.os.Looper
import androidx.appcompat.view.menu.MenuBuilder
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dortavan.eid.activity.DeveloperSettingsActivity
import com.dortavan.eid.configuration.testSettings
import com.dortavan.eid.di.analyticsModule
import com.dortavan.eid.di.common.Common
import com.dramevik.android.commons.cache.InMemoryCache
import com.dramevik.mid.localytics.UnlockEvent
import com.dramevik.mid.unlock.LockoutManager
import com.dramevik.mid.unlock.R
import com.dramevik.mid.unlock.UnlockListener
import com.dramevik.mid.unlock.UnlockModule
import com.dramevik.mid.unlock.pin.Pin
import com.dramevik.mid.unlock.pin.PinCache
import com.dramevik.mid.unlock.pin.PinUnlockFragment
import com.dramevik.mid.unlock.pin.PinUnlockViewModel
import com.dramevik.mobileid.common.configuration.DeveloperProvider
import com.dramevik.mobileid.common.configuration.User
import com.dramevik.mobileid.common.utils.getISO8601TimestampFormat
import com.localytics.androidx.Localytics
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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
import java.time.Duration
import java.util.Date

/**
 * The app unlock screen (face and PIN tabs), its security lockout, its analytics and its developer menu, through
 * UnlockModule's view models. The screen itself can't be shown here: its data binding mapper checks each layout's
 * tag against a hidden string (empty here), so AppUnlockActivity.onCreate and the PIN tab's view stop there.
 */
@RunWith(AndroidJUnit4::class)
class AppUnlockActivityTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * One retry cache per test, passed to every UnlockErrorViewModel the factory builds, so the
     * failure count outlives a screen and carries on in the next one.
     */
    private val retries = InMemoryCache()
    /**
     * The LockoutManager's store. Tests write SECURITY_LOCKOUT_TIMER into it directly to move the
     * end of a lockout.
     */
    private val lockouts = InMemoryCache()

    /** UnlockModule as the app loads it; its definitions over the encrypted store get in-memory caches instead. */
    private fun start(developerMode: Boolean = false) {
        startKoin {
            androidContext(app)
            // override = true lets this module replace UnlockModule's definitions of the same
            // types; without the flag, Koin rejects a duplicate definition.
            modules(Common.module, analyticsModule, UnlockModule.module, module(override = true) {
                single { testSettings(app, developerMode = developerMode, user = object : User { override val userId = "user-1" }) }
                single { LockoutManager(app, lockouts, get()) }
                // The cache is loaded with PIN, which is the only entry the PIN tab accepts in
                // these tests.
                single { PinCache(InMemoryCache()).apply { pin = Pin(PIN) } }
                // A new view model for each get, but all of them share `retries`.
                factory { UnlockErrorViewModel(get(), get(), get(), get(), retries) }
            })
        }
    }

    @After
    fun stop() = stopKoin()

    /**
     * The getter re-reads GlobalContext on each use, so it follows the stop and restart in the
     * developer-mode test.
     */
    private val koin get() = GlobalContext.get()
    private val lockoutManager get() = koin.get<LockoutManager>()

    /** The unlock screen's view model, opened on the PIN tab, and the PIN tab's view model reporting to it as the screen does. */
    private fun pinTab(): Pair<UnlockViewModel, PinUnlockViewModel> {
        val screen = koin.get<UnlockViewModel>()
        // Opens on the PIN page; idling lets the work posted for that page run.
        screen.onResume(UnlockType.PIN)
        shadowOf(Looper.getMainLooper()).idle()
        val listener = object : UnlockListener { // AppUnlockActivity's success() and failure()
            override fun success() = screen.success("")
            override fun failure() = screen.failure("")
        }
        // parametersOf passes the Params and the listener to PinUnlockViewModel's definition in
        // that order.
        return screen to koin.get<PinUnlockViewModel> { parametersOf(PinUnlockViewModel.Params("header"), listener) }
    }

    /**
     * The `true` marks the PIN as complete; the `false` call in the first test enters a partial
     * PIN that produces no result.
     */
    private fun PinUnlockViewModel.enter(pin: String) = onPinChanged(true, Pin(pin))

    @Test
    fun `the PIN tab unlocks the app with the right PIN after a wrong one`() {
        start()
        // Starts locked so the successful PIN at the end can be seen clearing the lock.
        lockoutManager.locked = true
        val (screen, pin) = pinTab()
        assertTrue(screen.currentPage.getFragment() is PinUnlockFragment)
        val tabs = screen.pageAdapter(Robolectric.buildActivity(FragmentActivity::class.java).get().supportFragmentManager)
        // Page 0 has an empty title, and pages 1 and 2 are the face and PIN tabs, matching the
        // onPageSelected calls below.
        assertEquals(listOf("", app.getString(R.string.app_unlock_face_tab), app.getString(R.string.app_unlock_pin_tab)),
            (0 until tabs.count).map { tabs.getPageTitle(it) })

        screen.onPageChangeListener.onPageSelected(1) // the face tab: a failed capture
        screen.failure("")
        assertEquals(UnlockViewModel.ERROR_POS, screen.currentPos.value)
        assertEquals(app.getString(R.string.app_unlock_error_face_title, app.getString(R.string.app_name)),
            screen.unlockErrorViewModel.titleText.value)
        // The first failure is reported with Retries "1".
        assertEquals(UnlockEvent.Tag.UNLOCK_WITH_FACE_FAILURE.value to "1", events().last().let { it.key to it.value["Retries"] })

        screen.onPageChangeListener.onPageSelected(2) // the PIN tab
        pin.onPinChanged(false, Pin("48")) // not complete yet
        assertNull(screen.result.value)
        pin.enter("0000")
        assertEquals(UnlockViewModel.ERROR_POS, screen.currentPos.value)
        assertEquals(app.getString(R.string.app_unlock_error_pin_title, app.getString(R.string.app_name)),
            screen.unlockErrorViewModel.titleText.value)
        // The count carries on from the face failure, so this PIN failure is reported with Retries
        // "2".
        assertEquals(UnlockEvent.Tag.UNLOCK_WITH_PIN_FAILURE.value to "2", events().last().let { it.key to it.value["Retries"] })

        // Try-again leaves the error page for the tab that failed; once the looper is idled, the
        // position is back at 2, the PIN tab.
        screen.onTryAgain()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, screen.currentPos.value)
        pin.enter(PIN)

        // The right PIN sets the screen's result to true, clears the manager's lock and logs a PIN
        // success event.
        assertEquals(true, screen.result.value)
        assertFalse(lockoutManager.locked)
        assertEquals(UnlockEvent.Tag.UNLOCK_WITH_PIN_SUCCESS.value, events().last().key)
    }

    @Test
    fun `three wrong PINs, counted across screens, lock unlocking for a while`() {
        start()
        // The first screen: two wrong PINs, with try-again in between, are still one short of a
        // lockout.
        val (first, firstPin) = pinTab()
        firstPin.enter("0000")
        first.onTryAgain() // from the error page back to the PIN tab
        shadowOf(Looper.getMainLooper()).idle()
        firstPin.enter("1111")
        assertFalse(lockoutManager.hasSecurityLockout())

        // A new unlock screen view model; because the retry cache is shared, this screen's first
        // failure is the third overall.
        val (screen, pin) = pinTab() // the screen again: the failures so far are kept
        pin.enter("2222")

        assertTrue(lockoutManager.hasSecurityLockout())
        val error = screen.unlockErrorViewModel
        assertEquals(true, error.isSecurityLockState.value)
        assertEquals(app.getString(R.string.app_unlock_locked_security, app.getString(R.string.app_name)), error.titleText.value)
        // The message carries 15, and idling 16 minutes further down ends the lockout.
        assertTrue(error.messageText.value!!.contains("15"))
        // While the security lockout lasts, the error page offers no button.
        assertEquals(false, error.buttonVisible.value)
        // The two failures before the lockout carry Retries 1 and 2; the newest event is left out
        // of this check.
        assertEquals(listOf("1", "2"), events().takeLast(3).take(2).map { it.value["Retries"] })

        // A view model made during the lockout picks it up from the manager as soon as it opens.
        val later = pinTab().first.unlockErrorViewModel // a screen opened during the lockout shows it
        assertEquals(true, later.isSecurityLockState.value)

        // idleFor advances Robolectric's clock, which fires the lockout's timer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(16)) // the lockout timer runs out
        assertFalse(lockoutManager.hasSecurityLockout())
        // The same error view model is updated when the timer fires: its title goes back to the
        // plain locked title.
        assertEquals(app.getString(R.string.app_unlock_locked, app.getString(R.string.app_name)), error.titleText.value)
    }

    @Test
    fun `a lockout paused and resumed counts down what is left of it`() {
        start()
        val (screen, pin) = pinTab()
        // Each wrong PIN is followed by try-again, so the third entry lands on the PIN tab again
        // and triggers the lockout.
        listOf("0000", "1111").forEach {
            pin.enter(it)
            screen.onTryAgain()
            shadowOf(Looper.getMainLooper()).idle()
        }
        pin.enter("2222")
        assertTrue(lockoutManager.hasSecurityLockout())

        screen.onPause()
        // Ten minutes pass: the stored end of the lockout comes that near (the clock its store reads stands still here).
        lockouts[LockoutManager.SECURITY_LOCKOUT_TIMER] =
            getISO8601TimestampFormat().format(Date(System.currentTimeMillis() + Duration.ofMinutes(5).toMillis()))
        // On resume, the countdown starts from the stored end rather than from the full lockout
        // length.
        screen.onResume(UnlockType.PIN)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The plural for 5 formatted with 5: the five minutes written into the store above.
        val left = app.resources.getQuantityString(R.plurals.minutes, 5, 5)
        assertEquals(app.getString(R.string.app_unlock_locked_security_prompt, left), screen.unlockErrorViewModel.messageText.value)
    }

    @Test
    fun `a lockout that ran out while the screen was paused is over when it resumes`() {
        start()
        val (screen, pin) = pinTab()
        listOf("0000", "1111").forEach {
            pin.enter(it)
            screen.onTryAgain()
            shadowOf(Looper.getMainLooper()).idle()
        }
        pin.enter("2222")
        assertTrue(lockoutManager.hasSecurityLockout())

        screen.onPause()
        // The stored end of the lockout passes while the screen is away.
        lockouts[LockoutManager.SECURITY_LOCKOUT_TIMER] =
            getISO8601TimestampFormat().format(Date(System.currentTimeMillis() - Duration.ofMinutes(1).toMillis()))
        screen.onResume(UnlockType.PIN)
        // An end already in the past means that resuming finds no lockout: the lock state is false
        // and the plain locked title is shown.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(false, screen.unlockErrorViewModel.isSecurityLockState.value)
        assertEquals(app.getString(R.string.app_unlock_locked, app.getString(R.string.app_name)), screen.unlockErrorViewModel.titleText.value)
    }

    @Test
    fun `only in developer mode the unlock screen's menu offers the developer settings`() {
        start(developerMode = false)
        // The activity is only built, not created, since onCreate can't run here; the options menu
        // is inflated straight into a MenuBuilder.
        val plain = Robolectric.buildActivity(AppUnlockActivity::class.java).get()
        val plainMenu = MenuBuilder(plain).also { plain.onCreateOptionsMenu(it) }
        assertNull(plainMenu.findItem(R.id.menu_developers_options))
        // Koin is stopped so that start can build it again with developer mode on.
        stopKoin()

        start(developerMode = true)
        val screen = Robolectric.buildActivity(AppUnlockActivity::class.java).get()
        val menu = MenuBuilder(screen)
        assertTrue(screen.onCreateOptionsMenu(menu))

        assertTrue(screen.onOptionsItemSelected(menu.findItem(R.id.menu_developers_options)))
        val started = shadowOf(screen).nextStartedActivity
        assertEquals(DeveloperProvider.ACTION_DEVELOPER_SETTINGS, started.action)
        assertEquals(DeveloperProvider.Mode.WELCOME.name, started.getStringExtra(DeveloperProvider.EXTRA_MODE))
        // The package manager resolves the implicit intent to DeveloperSettingsActivity, so the
        // menu reaches the screen the manifest declares for this action.
        assertEquals(DeveloperSettingsActivity::class.java.name, app.packageManager.resolveActivity(started, 0)!!.activityInfo.name)
    }

    /** The events the analytics SDK stand-in recorded. */
    @Suppress("UNCHECKED_CAST")
    private fun events() = Localytics::class.java.getDeclaredField("events").apply { isAccessible = true }
        .get(null) as List<Map.Entry<String, Map<String, String>>>

    private companion object {
        // The PIN kept in the cache, so any other four digits count as a failure.
        const val PIN = "4826"
    }
}
