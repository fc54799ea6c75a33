/*
 * Drives ProfileViewModel and the update service over a registration issued against local servers
 * started for each test instance. Tests that need the update service or Requests call koin()
 * first, and stop tears both Koin and the servers down. Each update is made on the issuer side.
 * The service then runs either through start() with the main looper polled, or through apply()
 * awaited directly. The outcome is read from the view model's LiveData, the event bus, the stored
 * attributes or the started activity.
 */
package com.dramevik.mobileid.main.ui.profile

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dortavan.eid.R
import com.dortavan.eid.activity.info.DeviceRemovedActivity
import com.dortavan.eid.di.common.Common
import com.dortavan.eid.di.issuanceModule
import com.dortavan.eid.di.mainModule
import com.dortavan.eid.di.notificationsModule
import com.dortavan.eid.issuance.UpdateAttributesService
import com.dortavan.eid.issuance.event.UpdateEvent
import com.dortavan.eid.registration.TestRegistration
import com.dortavan.stubs.server.IssuanceServer
import com.dortavan.stubs.server.LocalServers
import com.dramevik.android.commons.cache.InMemoryCache
import com.dramevik.mid.requests.model.Notification
import com.dramevik.mid.requests.service.Page
import com.dramevik.mid.requests.service.Requests
import com.dramevik.mobileid.common.events.EventBusHelper
import com.dramevik.mobileid.common.models.Result
import com.dramevik.mobileid.common.sdk.AndroidResourcesProvider
import com.dramevik.mobileid.privacy.configuration.data.PrivacyContextType
import com.dramevik.mobileid.privacy.configuration.data.PrivacyContextTypeCached
import com.dramevik.mobileid.privacy.configuration.provider.PrivacyProvider
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Shadows.shadowOf
import java.util.Base64
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.shadows.ShadowLooper

/**
 * The holder's profile over the document the program issued against the stand-ins (its Koin factory needs the
 * encrypted store, which can't be made here, so the model is built over in-memory caches as that factory builds it).
 */
@RunWith(AndroidJUnit4::class)
class ProfileViewModelTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * The user id is fixed because the cancellation test names this same user in its status event.
     */
    private val registration = TestRegistration(context, userId = "user-1")
    /**
     * Started at the registration's environment URL, which is where the app's clients send their
     * calls.
     */
    private val servers = LocalServers.all().start(registration.settings.environment.url)

    @After
    fun stop() {
        // startKoin fails while a global Koin is running, so it must be stopped before the next
        // test instance starts its own.
        stopKoin()
        servers.stop()
    }

    /**
     * Builds the model with in-memory caches and the given privacy context already selected. It
     * drains the main looper, then calls load(); the tests read its LiveData right after, with no
     * further idling.
     */
    private fun profile(context: PrivacyContextType) = ProfileViewModel(
        AndroidResourcesProvider(this.context), InMemoryCache(), EventBusHelper(registration.eventBus), registration.storage,
        PrivacyProvider(this.context), PrivacyContextTypeCached(InMemoryCache()).apply { select(context) }
    ).also { ShadowLooper.idleMainLooper(); it.load() }

    @Test
    fun `the profile shows only what the selected privacy context shares, the age badge from the birth date`() {
        registration.issue(servers.backEnd())

        val full = profile(PrivacyContextType.FULL_INFO)
        assertEquals("JD", full.personValues.value!!.initials)
        assertEquals("D1234567", full.personValues.value!!.documentNumber)
        // The default licence's birth date gives the prove-age icon; the next test sets a 2015
        // birth date, and the icon there is 0.
        assertEquals(R.drawable.ic_profile_prove_age, full.dateValues.value!!.ageIcon.value)

        val proveAge = profile(PrivacyContextType.PROVE_AGE).personValues.value!!
        // PROVE_AGE shares neither name nor document number, so each comes back as an empty string
        // rather than null.
        assertEquals(listOf("", "", ""), listOf(proveAge.firstName, proveAge.lastName, proveAge.documentNumber))
    }

    /** The program's definitions of the update service (and the requests), over the registration's stores. */
    private fun koin() =
        startKoin { androidContext(context); modules(Common.module, mainModule, notificationsModule, issuanceModule, registration.module()) }.koin

    /** The issuing authority changes the holder's family name. */
    private fun issuerUpdate() = servers.backEnd<IssuanceServer>().run { update(credentials.keys.single(), "family_name", "ROE") }

    @Test
    fun `the issuer's update request is applied, the profile hears it and counts it as the last validation`() {
        // With DBB set to a date in 2015, the model shows no age icon, which is why 0 is expected
        // below.
        registration.issue(servers.backEnd(), TestRegistration.licence("DBB" to "02032015"))
        val koin = koin()
        val viewModel = profile(PrivacyContextType.FULL_INFO)
        // The LiveData object is captured once. The loop below sees the change only if the model
        // updates this same instance rather than replacing dateValues.
        val validation = viewModel.dateValues.value!!.lastValidationString
        assertEquals(context.getString(R.string.profile_not_validated), validation.value)
        assertEquals(0, viewModel.dateValues.value!!.ageIcon.value)

        issuerUpdate()
        // start() runs the service asynchronously, so the result is polled for up to 10 s; a
        // timeout shows up as the assertions below failing.
        koin.get<UpdateAttributesService>().start()
        val deadline = System.currentTimeMillis() + 10_000
        // Each pass drains the main-thread work posted so far, then sleeps 5 ms so that background
        // coroutines can progress.
        while (validation.value == context.getString(R.string.profile_not_validated) && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(5)
        }

        assertNotEquals(context.getString(R.string.profile_not_validated), validation.value)
        assertEquals("ROE", viewModel.personValues.value!!.lastName)
        // The first page of ten must hold exactly one notification, the update request, now
        // approved; the cast fails the test on any result other than Success.
        val answered = runBlocking { (koin.get<Requests>().get(Page.first(10), emptySet()) as Result.Success).data.single() }
        assertEquals(Notification.Status.APPROVED, answered.status)
    }

    @Test
    fun `a push arriving while a run applies the waiting update does not apply it again`() {
        registration.issue(servers.backEnd())
        val service = koin().get<UpdateAttributesService>()
        issuerUpdate()
        // Subscribed before apply() runs, so no UpdateEvent can slip past.
        val events = registration.eventBus.subscribe()

        // Two concurrent apply() calls on one service act as a run and a push that arrives during
        // it.
        runBlocking { List(2) { launch { service.apply() } }.joinAll() }
        // Leaves time for a late second event to reach the channel before it is drained.
        Thread.sleep(500)

        // tryReceive drains the channel without suspending, and the sequence ends at the first
        // empty read, so exactly one UpdateEvent may have been posted.
        assertEquals(1, generateSequence { events.tryReceive().getOrNull() }.count { it is UpdateEvent })
    }

    @Test
    fun `an update the issuer refuses to a cancelled account is not applied, and the device-removed screen shows`() {
        registration.issue(servers.backEnd())
        val koin = koin()
        // the unenrollment reported for the user (a status event, as DisEnroll sends it) cancels the account
        val user = Base64.getUrlEncoder().encodeToString("""{"userId":"user-1"}""".toByteArray())
        // execute() is synchronous, so the server has taken the status event before the issuer's
        // update is made.
        OkHttpClient().newCall(
            Request.Builder().url("${registration.settings.environment.url}jurisdictions/MS/status-events").post("h.$user.s".toRequestBody()).build()
        ).execute().close()
        issuerUpdate()

        // apply() is awaited directly, so the checks need no polling.
        runBlocking { koin.get<UpdateAttributesService>().apply() }

        // The stored family name is still DOE, not the ROE the issuer set.
        assertEquals("DOE", registration.storage.attributes.map["family_name"])
        // nextStartedActivity takes the first activity the application recorded as started; if
        // there is none, the component access fails.
        val shown = shadowOf(context as Application).nextStartedActivity
        assertEquals(DeviceRemovedActivity::class.java.name, shown.component!!.className)
    }
}
