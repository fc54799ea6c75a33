/*
 * Tests step-up unlocking of a request end to end. It starts Koin over the requests modules and
 * UnlockModule, with the module declared last overriding their definitions, and starts local
 * servers at the app's server URL. Each test creates one pending request through ClaimsService,
 * loads it on the requests tab and asks to unlock it, which starts RequestUnlockActivity for a
 * result. The test then creates that activity from the captured intent and answers its steps with
 * success() and failure(). It checks the result code, the analytics events, the display events on
 * the EventBus, the next step and the number of face points asked for, and passes the result back
 * to the tab as its host activity would.
 */
package com.dramevik.mid.unlock.request

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dortavan.stubs.server.LocalServers
import com.dramevik.android.commons.cache.InMemoryCache
import com.dramevik.mid.claims.model.OxPush2Request
import com.dramevik.mid.claims.service.ClaimsService
import com.dramevik.mid.localytics.UnlockEvent
import com.dramevik.mid.requests.RequestsInTests
import com.dramevik.mid.requests.RequestsInTests.USER
import com.dramevik.mid.requests.ui.BaseRequestFragment
import com.dramevik.mid.requests.ui.active.RequestActiveFragment
import com.dramevik.mid.requests.ui.active.RequestActiveViewModel
import com.dramevik.mid.smartsdk.SmartSdkLifecycle
import com.dramevik.mid.unlock.LockoutManager
import com.dramevik.mid.unlock.R
import com.dramevik.mid.unlock.UnlockModule
import com.dramevik.mid.unlock.app.UnlockErrorViewModel
import com.dramevik.mid.unlock.pin.Pin
import com.dramevik.mid.unlock.pin.PinCache
import com.dramevik.mid.unlock.pin.PinUnlockFragment
import com.dramevik.mid.unlock.face.FaceUnlockFragment
import com.dramevik.mobileid.common.events.EventBus
import com.localytics.androidx.Localytics
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Step-up unlock of a request: the steps its level of assurance asks for, started from the requests tab. */
@RunWith(AndroidJUnit4::class)
class RequestUnlockActivityTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * JUnit makes a new instance for each test, so each test starts its own servers; stop() shuts
     * them down.
     */
    private val servers = LocalServers.all().start(app.getString(com.dortavan.eid.R.string.server_url))

    /**
     * Each SmartSdkLifecycle the overriding factory makes adds the Int parameter it was given
     * here, or null if it was given none.
     */
    private val askedPoints = mutableListOf<Int?>()

    private val standIns = module(override = true) {
        single { LockoutManager(app, InMemoryCache(), get()) }
        // The SDK's face coordinator can't be made here (its licence manager is named by a hidden string): this capture
        // keeps the points it is asked for and waits, as a camera would.
        factory<SmartSdkLifecycle> { params ->
            askedPoints += params.getOrNull<Int>(Int::class)
            // Every lifecycle call returns at once.
            object : SmartSdkLifecycle {
                override suspend fun setup() = Unit
                override suspend fun start() = Unit
                override fun stop() = Unit
                override suspend fun destroy() = Unit
            }
        }
        single { PinCache(InMemoryCache()).apply { pin = Pin(PIN) } }
        // Each error view model gets its own new retry cache, so counts are kept only within one
        // screen.
        factory { UnlockErrorViewModel(get(), get(), get(), get(), InMemoryCache()) }
    }

    @Before
    fun start() {
        startKoin {
            androidContext(app)
            // The overriding module comes last so that, with override = true, its definitions win.
            modules(RequestsInTests.modules(app) + UnlockModule.module + standIns)
        }
    }

    @After
    fun stop() {
        stopKoin()
        servers.stop()
    }

    /** The requests tab with one pending request of level [acr]; returns the tab and the unlock screen it starts. */
    private fun unlockFromTheRequestsTab(acr: String): Pair<RequestActiveFragment, Intent> {
        runBlocking {
            // The request is created on the local server before the tab loads, so the tab finds
            // exactly one request.
            GlobalContext.get().get<ClaimsService>().create(
                OxPush2Request("1700000000", listOf("pin"), "Bar", "bar", listOf(acr), listOf("openid"), "state-1", listOf("age")),
                USER, true,
            )
        }
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tab = RequestActiveFragment()
        // commitNow attaches the tab synchronously, so its view model can be fetched straight
        // away.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        val viewModel = tab.getViewModel<RequestActiveViewModel>()
        viewModel.load()
        // The load answers from the servers off the main thread, so this polls until the request
        // arrives.
        settle { viewModel.requests.value!!.isNotEmpty() }
        val request = viewModel.requests.value!!.single()
        // A request of this level starts locked.
        assertTrue(request.locked)

        viewModel.requestUnlock(request)
        shadowOf(Looper.getMainLooper()).idle()
        // The tab's host started the unlock screen for a result, with the request code the tab
        // later gets back in onActivityResult.
        val started = shadowOf(host).nextStartedActivityForResult
        assertEquals(BaseRequestFragment.REQUEST_CODE, started.requestCode)
        return tab to started.intent
    }

    /**
     * The unlock screen, created only: its PIN tab can't show here (the unlock data binding mapper checks the layout tag
     * against a hidden string), so the test answers for the tab as PinUnlockFragment does (success() / failure()).
     */
    private fun unlockScreen(intent: Intent): RequestUnlockActivity =
        Robolectric.buildActivity(RequestUnlockActivity::class.java, intent).create().get().also {
            // Idling after create lets posted work put the first step in the container.
            shadowOf(Looper.getMainLooper()).idle()
        }

    /**
     * The step currently shown: the fragment in the unlock screen's container.
     */
    private fun RequestUnlockActivity.step() = supportFragmentManager.findFragmentById(R.id.fragment_container)

    @Test
    fun `a level 2 request is unlocked with the PIN and the requests tab shows it unlocked`() {
        val (tab, intent) = unlockFromTheRequestsTab("2")
        val unlock = unlockScreen(intent)
        // A level 2 request needs the PIN step first.
        assertTrue(unlock.step() is PinUnlockFragment)

        // Success on the only step finishes the screen with RESULT_OK and logs a PIN success
        // event.
        unlock.success()

        assertTrue(unlock.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(unlock).resultCode)
        assertEquals(UnlockEvent.Tag.UNLOCK_WITH_PIN_SUCCESS.value, events().last().key)
        // MainActivity hands the result on to its tabs
        tab.onActivityResult(BaseRequestFragment.REQUEST_CODE, shadowOf(unlock).resultCode, shadowOf(unlock).resultIntent)
        // Idling lets the tab apply the unlock before the request is read back.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(tab.getViewModel<RequestActiveViewModel>().requests.value!!.single().locked)
    }

    @Test
    fun `three failures give up the unlock, each one shown and counted`() {
        val (tab, intent) = unlockFromTheRequestsTab("2")
        // Subscribes before the failures, so their display events can be received below.
        val errors = GlobalContext.get().get<EventBus>().subscribe()
        val unlock = unlockScreen(intent)

        unlock.failure()
        unlock.failure()
        // Two failures leave the screen open; the third gives up and finishes it with
        // RESULT_CANCELED.
        assertFalse(unlock.isFinishing)
        unlock.failure()

        assertTrue(unlock.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(unlock).resultCode)
        // receive suspends until an event arrives, and withTimeout fails the test if the three
        // events don't come within 2000 ms.
        runBlocking { withTimeout(2000) { repeat(3) { assertTrue(errors.receive() is PinUnlockDisplayEvent) } } }
        // Each failure is logged with a rising count: 1, 2, 3.
        assertEquals(listOf("1", "2", "3"), events().filter { it.key == UnlockEvent.Tag.UNLOCK_WITH_PIN_FAILURE.value }
            .takeLast(3).map { it.value["Retries"] })
        tab.onActivityResult(BaseRequestFragment.REQUEST_CODE, Activity.RESULT_CANCELED, null)
        // A cancelled unlock leaves the request locked.
        assertTrue(tab.getViewModel<RequestActiveViewModel>().requests.value!!.single().locked)
    }

    @Test
    fun `a level 4 request asks the face capture for three points once the PIN is done`() {
        val (_, intent) = unlockFromTheRequestsTab("4")
        // The controller is kept so the screen can be started and resumed after the PIN step.
        val screen = Robolectric.buildActivity(RequestUnlockActivity::class.java, intent).create()
        val unlock = screen.get()

        unlock.success()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(unlock.isFinishing)
        // After the PIN, level 4 does not finish; it moves on to the face step.
        assertTrue(unlock.step() is FaceUnlockFragment)

        screen.start().resume()
        shadowOf(Looper.getMainLooper()).idle()
        // Starting and resuming the face step fetches exactly one SmartSdkLifecycle, with 3 as its
        // parameter.
        assertEquals(listOf(3), askedPoints)
    }

    @Suppress("UNCHECKED_CAST")
    private fun events() = Localytics::class.java.getDeclaredField("events").apply { isAccessible = true }
        .get(null) as List<Map.Entry<String, Map<String, String>>>

    /**
     * Polls `done` for up to ten seconds of real time. Each pass sleeps so background work can
     * progress, then advances the looper by 20 ms so delayed main-thread posts run; check throws
     * "timed out" once the deadline passes.
     */
    private fun settle(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }

    private companion object {
        /**
         * The PIN kept in the cache.
         */
        const val PIN = "4826"
    }
}
