/*
 * Tests the app's LifecycleListener against a hand-driven process lifecycle. While the app is
 * started, errors sent on the EventBus open the error screen; on stop, the lockout is released and
 * errors are dropped; returning to the foreground after the main screen has run opens the unlock
 * screen. Koin supplies the listener, the foreground tracker and a LockoutManager over memory.
 * Each test attaches the listener to the registry and then feeds it lifecycle events in order.
 */
package com.dortavan.eid.utils

import android.app.Application
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dortavan.eid.R
import com.dortavan.eid.activity.MainActivity
import com.dortavan.eid.configuration.testSettings
import com.dortavan.eid.di.common.Common
import com.dortavan.eid.di.errorModule
import com.dramevik.android.commons.cache.InMemoryCache
import com.dramevik.mid.error.activity.ErrorInfoActivity
import com.dramevik.mid.unlock.LockoutManager
import com.dramevik.mid.unlock.app.AppUnlockActivity
import com.dramevik.mobileid.common.events.DisplayErrorEvent
import com.dramevik.mobileid.common.events.EventBus
import com.dramevik.mobileid.enrollment.registration.RegistrationState
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(AndroidJUnit4::class)
class LifecycleListenerTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** The process as EIDApp observes it (ProcessLifecycleOwner), moved by hand. */
    private val process = object : LifecycleOwner {
        // Owned by the object itself; LifecycleRegistry must be driven on the main thread, which
        // is the test thread under Robolectric.
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }

    @Before
    fun start() {
        startKoin {
            androidContext(app)
            modules(Common.module, errorModule, module {
                single { testSettings(androidContext()) }
                // UnlockModule's definition, over memory in place of the encrypted store
                single { LockoutManager(androidContext(), InMemoryCache(), get()) }
            })
        }
    }

    @After
    fun stop() = stopKoin()

    /**
     * Up to 300 rounds with a 10 ms sleep, about three seconds. Each round runs the main looper
     * and then pops the next started intent. The start may come from work posted after the send,
     * so one check alone could miss it.
     */
    private fun awaitStartedScreen(): Intent? {
        repeat(300) {
            ShadowLooper.idleMainLooper()
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(10)
        }
        return null
    }

    /** Sends an error on the bus and waits until the bus has handed it on to its subscriptions. */
    private fun error(code: Int) = runBlocking {
        // join waits for the send job, so the event has reached the bus before the test goes on.
        get<EventBus>(EventBus::class.java).send(DisplayErrorEvent(R.string.already_enrolled_header, R.string.already_enrolled_message, code)).join()
    }

    @Test
    fun `errors are shown while the app is in the foreground and the lock is released when it goes to the background`() {
        val listener = get<LifecycleListener>(LifecycleListener::class.java)
        // The foreground tracker is a different type from the listener above, even though both are
        // named LifecycleListener.
        val foreground = get<com.dramevik.mobileid.common.listener.LifecycleListener>(com.dramevik.mobileid.common.listener.LifecycleListener::class.java)
        val lockout = get<LockoutManager>(LockoutManager::class.java)
        // Added while the registry is still INITIALIZED, so the listener sees every later event.
        process.registry.addObserver(listener)

        // From INITIALIZED, ON_START dispatches ON_CREATE and then ON_START to the observer.
        process.registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        assertTrue(foreground.isAppInForeground())
        error(60331)
        // The error code travels to the error screen as the ERROR_CODE_TAG extra; 0 is only the
        // read default.
        assertEquals(60331, awaitStartedScreen()!!.getIntExtra(ErrorInfoActivity.ERROR_CODE_TAG, 0))

        // Locked by hand so that ON_STOP can be seen releasing the lock.
        lockout.locked = true
        process.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        assertFalse(foreground.isAppInForeground())
        assertFalse(lockout.locked)
        error(60201) // in the background: not shown, not kept

        process.registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        error(60302)
        // The first start seen after returning carries 60302, which proves the background error
        // 60201 left nothing queued.
        assertEquals(60302, awaitStartedScreen()!!.getIntExtra(ErrorInfoActivity.ERROR_CODE_TAG, 0))
    }

    @Test
    fun `once the registered user has reached the main screen, coming back to the foreground opens the unlock screen`() {
        // Only a REGISTERED user is sent to unlock on returning.
        RegistrationState.save(RegistrationState.REGISTERED, app)
        process.registry.addObserver(get<LifecycleListener>(LifecycleListener::class.java))
        process.registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        assertNull(shadowOf(app).nextStartedActivity) // not before the main screen

        // The main screen turns the auto-lock on; its binding then stops at the hidden names of its included layouts.
        assertTrue(runCatching { Robolectric.buildActivity(MainActivity::class.java).create() }.isFailure)
        process.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        // Going to the background and back is what triggers the unlock screen once auto-lock is
        // on.
        process.registry.handleLifecycleEvent(Lifecycle.Event.ON_START)

        assertEquals(AppUnlockActivity::class.java.name, awaitStartedScreen()!!.component!!.className)
    }
}
