/*
 * Tests NotificationsViewModel's poll against local servers at the configured server URL. Koin
 * holds a user with a fixed id so that queued claims can be matched to it. The event-bus
 * subscription opens when the test object is built, before any load, so no event the view model
 * posts is missed. Each load returns a Job that finish drives by spinning the main looper. next
 * then takes the following event, or fails after five seconds.
 */
package com.dortavan.eid.document

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dortavan.eid.R
import com.dortavan.eid.di.common.Common
import com.dortavan.eid.di.mainModule
import com.dortavan.eid.di.notificationsModule
import com.dortavan.eid.configuration.testSettings
import com.dortavan.eid.registration.TestRegistration
import com.dramevik.mobileid.common.configuration.User
import com.dortavan.stubs.server.LocalServers
import com.dramevik.mid.requests.event.NewRequestEvent
import com.dramevik.mobileid.common.events.DisplayErrorEvent
import com.dramevik.mobileid.common.events.Event
import com.dramevik.mobileid.common.events.EventBus
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.shadows.ShadowLooper

/** The pending-requests poll of the main screen, as Koin builds it, against the requests stand-in. */
@RunWith(AndroidJUnit4::class)
class NotificationsViewModelTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val url = context.getString(R.string.server_url)
    private val servers = LocalServers.all().start(url)
    private val koin = startKoin {
        androidContext(context)
        // A User object with a fixed id replaces the default UserProvider, so claims can be
        // addressed to it.
        modules(Common.module, notificationsModule, mainModule, TestRegistration(context, testSettings(context, user = object : User { override val userId = "user-1" })).module())
    }.koin
    private val events = koin.get<EventBus>().subscribe()

    @After
    fun stop() {
        stopKoin()
        servers.stop()
    }

    @Test
    fun `the new and read requests of the user are counted for the main screen`() {
        val viewModel = koin.get<NotificationsViewModel>()
        finish(viewModel.load())
        // With no claims queued, the first load must post no event.
        assertNull(events.tryReceive().getOrNull())

        // Two claims for this user and one for another: only this user's two are counted, which
        // gives NewRequestEvent(2).
        queueClaims("user-1")
        queueClaims("user-1")
        queueClaims("someone-else")
        finish(viewModel.load())

        assertEquals(NewRequestEvent(2), next())
    }

    @Test
    fun `a poll that fails shows the download error`() {
        // Stopping the servers before the load makes the poll's request fail.
        servers.stop()

        finish(koin.get<NotificationsViewModel>().load())

        val error = next() as DisplayErrorEvent
        assertEquals(R.string.error_request_download_message, error.message)
    }

    private fun queueClaims(userId: String) {
        val body = """{"userId":"$userId","request":{"aud":"shop","acr":["loa2"]}}"""
        // execute is synchronous, so the claim is queued before the next load. close releases the
        // response.
        OkHttpClient().newCall(
            Request.Builder().url("${url}claims").post(body.toRequestBody("application/json".toMediaType())).build()
        ).execute().close()
    }

    /** Runs the main looper until [job] (its service call on an IO thread) is done. */
    private fun finish(job: Job) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!job.isCompleted && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(5)
        }
        // Fails if the job was still running when the ten-second deadline passed.
        assertEquals(true, job.isCompleted)
    }

    /**
     * withTimeout turns a missing event into a failure after five seconds instead of hanging the
     * test.
     */
    private fun next(): Event = runBlocking { withTimeout(5_000) { events.receive() } }
}
