/*
 * Exercises answering each kind of request through the active-requests view model. Claims requests
 * are approved or denied. Consent answers go out as GluuEvents on the EventBus and are completed
 * through onGluuReceived. Custom messages are only acknowledged. Each test installs the app's test
 * state and starts Koin with the real modules, a test registration and an in-memory badge cache,
 * then runs the registration against the stub back end. Requests are seeded through ClaimsService
 * or straight into the stub's queue and loaded into the view model. Once answered, they are
 * checked both in the view model's list and in the status the server reports.
 */
package com.dramevik.mid.requests.ui.active.interaction

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dortavan.eid.app.EIDApp
import com.dortavan.eid.app.EidAppInTests
import com.dortavan.eid.di.errorModule
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.http.AuthorizationProvider
import com.dortavan.eid.di.analyticsModule
import com.dortavan.eid.di.claimsModule
import com.dortavan.eid.di.common.Common
import com.dortavan.eid.di.consentModule
import com.dortavan.eid.di.mainModule
import com.dortavan.eid.di.notificationsModule
import com.dortavan.eid.di.requestModule
import com.dortavan.eid.gluu.GluuEventHelper
import com.dortavan.eid.registration.TestRegistration
import com.dortavan.stubs.server.LocalServers
import com.dortavan.stubs.server.RequestsServer
import com.dramevik.android.commons.cache.InMemoryCache
import com.dramevik.mid.claims.model.OxPush2Request
import com.dramevik.mid.claims.service.ClaimsService
import com.dramevik.mid.requests.R
import com.dramevik.mid.requests.event.GluuEvent
import com.dramevik.mid.requests.model.Notification
import com.dramevik.mid.requests.model.RequestBadge
import com.dramevik.mid.requests.model.RequestModel
import com.dramevik.mid.requests.service.Page
import com.dramevik.mid.requests.service.Requests
import com.dramevik.mid.requests.ui.active.RequestActiveViewModel
import com.dramevik.mobileid.common.events.DisplayErrorEvent
import com.dramevik.mobileid.common.events.Event
import com.dramevik.mobileid.common.events.EventBus
import com.dramevik.mobileid.common.models.Result
import com.google.gson.JsonObject
import kotlinx.coroutines.channels.ReceiveChannel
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
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Answering the requests of the requests tab: claims (Gluu), consent and custom messages. */
@RunWith(AndroidJUnit4::class)
class InteractionsTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val servers = LocalServers.all().start(app.getString(com.dortavan.eid.R.string.server_url))
    /**
     * The registration is built for the same user the requests are queued for, so the loaded
     * requests belong to the enrolled user.
     */
    private val registration = TestRegistration(app, userId = USER)

    @Before
    fun start() {
        // The app's test state is installed before Koin starts and removed only after stopKoin, so
        // it spans the whole life of the graph.
        EidAppInTests.install(app)
        startKoin {
            androidContext(app)
            modules(
                Common.module, notificationsModule, claimsModule, consentModule, analyticsModule, requestModule, mainModule,
                errorModule, registration.module(), module(override = true) { single { RequestBadge(InMemoryCache(), get()) } },
            )
        }
        // Runs after startKoin because the registration's module is part of the graph. The key it
        // enrolls is the one the first claims test looks up.
        registration.issue(servers.backEnd()) // its last step enrolls the U2F key
    }

    @After
    fun stop() {
        stopKoin()
        EidAppInTests.remove()
        servers.stop()
    }

    /**
     * These are getters, not fields, so each access reads the graph started in the current test's
     * start().
     */
    private val koin get() = GlobalContext.get()
    private val bus get() = koin.get<EventBus>()

    /** The requests tab's view model (as requestModule makes it) with the user's pending requests loaded. */
    private fun tab(): RequestActiveViewModel = koin.get<RequestActiveViewModel>().apply {
        load()
        settle { requests.value!!.isNotEmpty() }
    }

    /**
     * Each client id c yields a request titled "Shop c", which RequestActiveViewModel.request(c)
     * later finds by that title.
     */
    private fun claims(vararg clients: String) = runBlocking {
        clients.forEach {
            koin.get<ClaimsService>().create(
                OxPush2Request("1700000000", listOf("pin"), "Shop $it", it, listOf("2"), listOf("openid"), "state-$it", listOf("age")),
                USER, true,
            )
        }
    }

    /** A request of a kind only the relying parties' services queue (none of the app's calls makes one). */
    private fun queue(type: Notification.Type, data: Map<String, String>): String =
        servers.backEnd<RequestsServer>().queue(USER, type.name, 2, JsonObject().apply { data.forEach { (k, v) -> addProperty(k, v) } })

    /**
     * Reads a page of 50 with an empty status set and picks the notification by id; single throws
     * if it is absent or listed twice.
     */
    private fun statusOnServer(id: String): Notification.Status = runBlocking {
        (koin.get<Requests>().get(Page.first(50), emptySet()) as Result.Success).data.single { it.id == id }.status
    }

    /**
     * Lookup is by title, so single fails if two requests share a client id; each test therefore
     * uses distinct ids.
     */
    private fun RequestActiveViewModel.request(client: String) =
        requests.value!!.single { it.title == "Shop $client" }

    @Test
    fun `a claims request approved with the signed claims goes through Gluu's U2F step, signed with the key the registration enrolled`() {
        // The key handle is looked up by the configured URL with the trailing slash trimmed, and
        // single demands exactly one enrolled key for it.
        val key = EIDApp.getKeystore().getKeyHandlesByIssuer(koin.get<Settings>().environment.gluuUrl.trimEnd('/')).single()
        claims("a", "b")
        val tab = tab()
        // The subscription is opened before execute, so the event that execute posts lands in this
        // channel.
        val events = bus.subscribe()
        val approve = tab.request("a")

        // Approving posts a GluuEvent in INIT state that carries the claims session id, and the
        // server already shows the request as APPROVED.
        tab.execute(approve, tab.interaction(approve).positive)
        val gluu = events.next<GluuEvent>()
        assertEquals((approve.notification.data as com.dramevik.mid.requests.model.RequestData.Claims).sessionId, gluu.sessionId)
        assertTrue(gluu.approved)
        assertEquals(GluuEvent.Status.INIT, gluu.status)
        assertEquals(Notification.Status.APPROVED, statusOnServer(approve.notification.id))
        tab.onEventReceived(gluu) // still waiting for Gluu: the request stays
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, tab.requests.value!!.size)

        // MainActivity runs the U2F step: a sign-in challenge for the enrolled key, which the device signs (its counter
        // counts the signature). The app then reads the server's answer against a hidden status (empty here): FAILED.
        runBlocking { GluuEventHelper(bus).process(gluu, koin.get<AuthorizationProvider>().getAuthorization()).join() }
        // The helper posts a second GluuEvent with the outcome; next skips events of other types
        // until it finds one.
        val answered = events.next<GluuEvent>()
        // The test expects incrementCounter to return 2 here, which means the signature already
        // raised the key's counter once.
        assertEquals(2, EIDApp.getKeystore().incrementCounter(key))
        assertEquals(GluuEvent.Status.FAILED, answered.status)
        // A FAILED outcome also leaves both requests in the list.
        tab.onEventReceived(answered)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, tab.requests.value!!.size)

        val deny = tab.request("b")
        // Claims requests offer only approve and deny, with no neutral answer.
        assertFalse(tab.interaction(deny).neutral.isAvailable)
        tab.execute(deny, tab.interaction(deny).negative)
        // Denying removes the request asynchronously, so the test waits for the list to shrink
        // before checking DENIED on the server.
        settle { tab.requests.value!!.size == 1 }
        assertEquals(Notification.Status.DENIED, statusOnServer(deny.notification.id))
    }

    @Test
    fun `claims the broker refuses are reported and the request stays`() {
        claims("a")
        val tab = tab()
        val request = tab.request("a")
        runBlocking { koin.get<Requests>().update(request.notification, Notification.Status.DENIED) } // answered elsewhere
        val events = bus.subscribe()

        // The request was already answered on the server, so the positive answer fails. An error
        // event carries put_claims_error_message.
        tab.execute(request, tab.interaction(request).positive)

        assertEquals(R.string.put_claims_error_message, events.next<DisplayErrorEvent>().message)
        // Waiting for loading to end makes the list checked below the final one, still holding
        // only the original request.
        settle { tab.loading.value == false }
        assertEquals(listOf(request), tab.requests.value)
    }

    @Test
    fun `a consent request is answered through Gluu, and a refused answer is reported`() {
        val consent = queue(Notification.Type.CONSENT, mapOf("sessionId" to "s", "consentId" to "c", "requestId" to "r",
            "title" to "Share age", "description" to "Bar"))
        val tab = tab()
        val events = bus.subscribe()
        val model = tab.requests.value!!.single()
        val interaction = tab.interaction(model)
        assertFalse(interaction.neutral.isAvailable)

        // Denying a consent posts a CONSENT GluuEvent with approved false. The server status stays
        // NEW until that event is completed.
        tab.execute(model, interaction.negative)
        val gluu = events.next<GluuEvent>()
        assertEquals(GluuEvent.Type.CONSENT to false, gluu.type to gluu.approved)
        assertEquals(Notification.Status.NEW, statusOnServer(consent))

        // Running the positive action directly posts another event, this time with approved true.
        runBlocking { interaction.positive.execute(model) }
        assertTrue(events.next<GluuEvent>().approved)

        // Marking the denial's event SUCCESS and passing it to onGluuReceived completes it. Both
        // the returned model and the server then read DENIED.
        gluu.status = GluuEvent.Status.SUCCESS
        val denied = runBlocking { interaction.onGluuReceived(gluu) }
        assertEquals(Notification.Status.DENIED, denied.notification.status)
        assertEquals(Notification.Status.DENIED, statusOnServer(consent))

        // a second answer: the service refuses it
        assertEquals(model, runBlocking { interaction.onGluuReceived(gluu) })
        // The refusal shows up as a DisplayErrorEvent with code 409, and onGluuReceived returns
        // the model it started from.
        assertEquals(409, events.next<DisplayErrorEvent>().code)
        // A FAILED event also returns the unchanged model.
        gluu.status = GluuEvent.Status.FAILED
        assertEquals(model, runBlocking { interaction.onGluuReceived(gluu) })
    }

    @Test
    fun `a custom message is only acknowledged, which takes it off the stack`() {
        val message = queue(Notification.Type.CUSTOM_MESSAGE, mapOf("title" to "Hello", "description" to "World"))
        val tab = tab()
        val model: RequestModel = tab.requests.value!!.single()
        val interaction = tab.interaction(model)
        // A custom message offers only the neutral answer. Acknowledging it records APPROVED on
        // the server and empties the list.
        assertFalse(interaction.positive.isAvailable)
        assertFalse(interaction.negative.isAvailable)

        tab.execute(model, interaction.neutral)

        settle { tab.requests.value!!.isEmpty() }
        assertEquals(Notification.Status.APPROVED, statusOnServer(message))
    }

    /**
     * Events of other types are dropped while waiting. If no match arrives within 5 seconds,
     * withTimeout throws and fails the test.
     */
    private inline fun <reified T : Event> ReceiveChannel<Event>.next(): T = runBlocking {
        withTimeout(5000) {
            var event = receive()
            while (event !is T) event = receive()
            event
        }
    }

    /**
     * The same polling loop as in the fragment tests, without the final idle, because nothing here
     * lays out views.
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
        const val USER = "user-1"
    }
}
