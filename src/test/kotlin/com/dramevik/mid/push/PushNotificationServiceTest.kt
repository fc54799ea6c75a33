/*
 * Tests how PushNotificationService handles push messages. Request messages post a notification
 * and raise the new-request badge; account status messages check the user's status with the
 * server. Koin loads the app's modules with the overrides in standIns, and local servers, started
 * for each test instance, answer the services' calls. Events on the EventBus are read from a
 * subscribed channel through next and all, both bounded by five-second timeouts. One test cancels
 * the enrollment on the local server through cancelOnServer, then checks that only the first
 * status check after that opens the removed-device screen.
 */
package com.dramevik.mid.push

import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dortavan.eid.activity.info.DeviceRemovedActivity
import com.dortavan.eid.cancellation.CancellationNavigator
import com.dortavan.eid.configuration.testSettings
import com.dortavan.eid.di.analyticsModule
import com.dortavan.eid.di.claimsModule
import com.dortavan.eid.di.common.Common
import com.dortavan.eid.di.consentModule
import com.dortavan.eid.di.mainModule
import com.dortavan.eid.di.notificationsModule
import com.dortavan.eid.di.pushNotificationsModule
import com.dortavan.eid.di.requestModule
import com.dortavan.eid.issuance.IssuanceStorage
import com.dortavan.stubs.server.LocalServers
import com.dramevik.android.commons.cache.InMemoryCache
import com.dramevik.mid.claims.model.OxPush2Request
import com.dramevik.mid.claims.service.ClaimsService
import com.dramevik.mid.push.channel.PushNotificationChannels
import com.dramevik.mid.requests.cancellation.CancellationService
import com.dramevik.mid.requests.event.NewRequestEvent
import com.dramevik.mid.requests.event.PushNotificationReceivedEvent
import com.dramevik.mid.requests.model.RequestBadge
import com.dramevik.mid.requests.ui.active.RequestActiveViewModel
import com.dramevik.mobileid.common.configuration.User
import com.dramevik.mobileid.common.encryption.authorization.AuthorizationEncryption
import com.dramevik.mobileid.common.encryption.issuance.IssuanceEncryption
import com.dramevik.mobileid.common.events.Event
import com.dramevik.mobileid.common.events.EventBus
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import com.google.firebase.messaging.RemoteMessage
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.Base64

/** A push message: shown as a notification, counted on the new-request badge, or an account status check. */
@RunWith(AndroidJUnit4::class)
class PushNotificationServiceTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The server base URL, used both to start the local servers and to post status events to them.
     */
    private val url = app.getString(com.dortavan.eid.R.string.server_url)
    private val servers = LocalServers.all().start(url)
    private val manager = app.getSystemService(NotificationManager::class.java)

    // pushNotificationsModule as the app loads it; the NotificationManager is looked up under a hidden service name,
    // and the definitions over the encrypted store get in-memory caches.
    private val standIns = module(override = true) {
        single { testSettings(app, developerMode = false, user = object : User { override val userId = USER }) }
        single { manager }
        single { AuthorizationEncryption(InMemoryCache()) }
        single { IssuanceStorage(IssuanceEncryption(InMemoryCache(), get()), InMemoryCache(), InMemoryCache(), get()) }
        single { RequestBadge(InMemoryCache(), get()) }
        single { CancellationService(InMemoryCache(), get(), CancellationNavigator(androidContext()), get()) }
        // Its seven dependencies are resolved from this graph with get(); this definition replaces
        // the one pushNotificationsModule declares.
        single { PushNotificationService(InMemoryCache(), get(), get(), get(), get(), get(), get()) }
    }

    @Before
    fun start() {
        startKoin {
            androidContext(app)
            // standIns comes last, so its definitions override those of the modules before it.
            modules(
                Common.module, pushNotificationsModule, notificationsModule, claimsModule, consentModule, analyticsModule,
                requestModule, mainModule, standIns,
            )
        }
    }

    @After
    fun stop() {
        stopKoin()
        servers.stop()
    }

    /**
     * Getters rather than stored values, so each access resolves from the Koin instance of the
     * running test.
     */
    private val koin get() = GlobalContext.get()
    private val push get() = koin.get<PushNotificationService>()

    @Test
    fun `a request message is shown and counted on the badge, which the requests tab then sets to the pending count`() {
        // Subscribing before any message arrives means no event is missed.
        val events = koin.get<EventBus>().subscribe()

        // what Firebase Cloud Messaging hands the app's registered messaging service
        val messaging = Robolectric.buildService(MessagingService::class.java).create().get()
        // The token the messaging service receives is kept by PushNotificationService.
        messaging.onNewToken("token-1")
        assertEquals("token-1", push.token)
        messaging.onMessageReceived(RemoteMessage.Builder("app@fcm").addData("title", "New request")
            .addData("body", "Shop asks for your age").addData("notificationId", "n1").build())

        val shown = shadowOf(manager).allNotifications.single()
        assertEquals(PushNotificationChannels.REQUESTS_CHANNEL_ID, shown.channelId)
        assertEquals("New request", shadowOf(shown).contentTitle)
        // The first message raises the badge to 1 and reports its notificationId.
        events.all(NewRequestEvent(1), PushNotificationReceivedEvent("n1"))

        // A message without a notificationId still posts a second notification and raises the
        // count to 2.
        messaging.onMessageReceived(RemoteMessage.Builder("app@fcm").addData("title", "New request").build())
        assertEquals(NewRequestEvent(2), events.next<NewRequestEvent>())
        assertEquals(2, shadowOf(manager).allNotifications.size)

        runBlocking {
            // Creating a request for USER through ClaimsService leaves one pending request on the
            // server.
            koin.get<ClaimsService>().create(OxPush2Request("1", listOf("pin"), "Shop", "shop", listOf("2"), listOf("openid"),
                "state", listOf("age")), USER, true)
        }
        koin.get<RequestActiveViewModel>().onEventReceived(PushNotificationReceivedEvent(null)) // what the tab does
        // The loop waits for the badge to read 1, checking every 10 ms and idling the main looper
        // for 20 ms each time, and fails after ten seconds.
        val deadline = System.currentTimeMillis() + 10_000
        while (koin.get<RequestBadge>().getCount() != 1) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        // Setting the badge from the pending count publishes NewRequestEvent(1), in place of the
        // earlier 2.
        assertEquals(NewRequestEvent(1), events.next<NewRequestEvent>())
    }

    @Test
    fun `an account status message leads once to the removed-device screen when the account was cancelled`() {
        // Before any cancellation, a status check starts no activity and leaves the badge at 0.
        runBlocking { push.onMessageReceived("Account", "Checking", mapOf("type" to "accountStatus")) }
        assertNull(shadowOf(app).nextStartedActivity) // still active
        assertEquals(0, koin.get<RequestBadge>().getCount())

        cancelOnServer()
        runBlocking { push.onMessageReceived("Account", "Checking", mapOf("type" to "accountStatus")) }
        val removed = shadowOf(app).nextStartedActivity
        assertEquals(DeviceRemovedActivity::class.java.name, removed.component!!.className)
        // Masking with FLAG_ACTIVITY_CLEAR_TASK checks only that flag, whatever other flags the
        // intent carries.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, removed.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)

        // A further check starts nothing, since the stored last status is already CANCELLED.
        runBlocking { push.onMessageReceived("Account", "Checking", mapOf("type" to "accountStatus")) }
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals(CancellationService.Status.CANCELLED, koin.get<CancellationService>().lastStatus)

        servers.stop() // an unreachable status service is only logged
        runBlocking { push.onMessageReceived("Account", "Checking", mapOf("type" to "accountStatus")) }
    }

    /** The issuer cancels the user's enrollment: a status event (an unenrollment JWT naming the user). */
    private fun cancelOnServer() {
        val encoder = Base64.getUrlEncoder().withoutPadding()
        // An unsigned JWT: a header, a payload with the user as sub, and a signature part, each
        // Base64url-encoded without padding and joined by dots.
        val jwt = listOf("""{"alg":"none"}""", """{"sub":"$USER"}""", "sig").joinToString(".") { encoder.encodeToString(it.toByteArray()) }
        val connection = URL("${url}jurisdictions/test/status-events").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write(jwt.toByteArray()) }
        // 204 shows the server accepted the event.
        assertEquals(204, connection.responseCode)
    }

    /**
     * Skips events of other types until one of type T arrives; withTimeout fails the test after 5
     * seconds.
     */
    private inline fun <reified T : Event> ReceiveChannel<Event>.next(): T = runBlocking {
        withTimeout(5000) {
            var event = receive()
            while (event !is T) event = receive()
            event
        }
    }

    /** Waits for each of [expected], in whatever order the bus delivers them (it sends each event on its own). */
    private fun ReceiveChannel<Event>.all(vararg expected: Event) = runBlocking {
        withTimeout(5000) {
            // Each received event is removed from the set, and events that are not expected are
            // ignored; duplicates in expected collapse into one entry, so each is waited for only
            // once.
            val left = expected.toMutableSet()
            while (left.isNotEmpty()) left.remove(receive())
        }
    }

    private companion object {
        /**
         * The user id given to testSettings; the created request and the JWT's sub name the same
         * user.
         */
        const val USER = "user-1"
    }
}
