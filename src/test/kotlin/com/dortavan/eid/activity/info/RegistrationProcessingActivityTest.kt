/*
 * Runs RegistrationProcessingActivity under Robolectric against the local stub servers, with a
 * TestRegistration supplying the Koin module, settings and storage. Once openTransaction leaves
 * the registration in Processing, the activity finishes the post-registration and moves on. The
 * tests check the screen it starts, what was stored and whether post-registration is still
 * pending. The cases are success, an unreachable server, an already-enrolled identity and the
 * launch from ActivateEnrollmentActivity.
 */
package com.dortavan.eid.activity.info

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dortavan.eid.R
import com.dortavan.eid.app.EIDApp
import com.dortavan.eid.app.EidAppInTests
import com.dortavan.eid.di.common.Common
import com.dortavan.eid.di.configurationModule
import com.dortavan.eid.di.errorModule
import com.dortavan.eid.error.toUiErrorCode
import com.dortavan.eid.registration.Processing
import com.dortavan.eid.registration.RegistrationStatus
import com.dortavan.eid.registration.ipv.IpvError
import com.dortavan.eid.registration.ipv.IpvException
import com.dortavan.eid.registration.TestRegistration
import com.dortavan.stubs.server.LocalServers
import com.dramevik.mid.error.activity.ErrorInfoActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(AndroidJUnit4::class)
class RegistrationProcessingActivityTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val registration = TestRegistration(app)
    /**
     * The servers start when each test instance is built, at the app's server_url, and are stopped
     * in stop.
     */
    private val servers = LocalServers.all().start(app.getString(R.string.server_url))

    @Before
    fun start() {
        EidAppInTests.install(app)
        startKoin { androidContext(app); modules(Common.module, configurationModule, errorModule, registration.module()) }
    }

    @After
    fun stop() {
        stopKoin()
        EidAppInTests.remove()
        servers.stop()
    }

    /**
     * Up to 500 rounds 20 ms apart, about ten seconds; returns the first started intent, or null.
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
    fun `once the transaction has all its input the credential is kept, its document issued and stored, the U2F key enrolled, and the registration succeeds`() {
        // The transaction opened against the back end must be Processing, with post-registration
        // still pending, before the activity starts.
        assertTrue(registration.openTransaction(servers.backEnd(), until = null) is Processing)
        assertTrue(registration.postRegistration.isPending)

        // The controller is kept so that the activity's lifecycle can be ended at the close.
        val controller = Robolectric.buildActivity(RegistrationProcessingActivity::class.java).setup()
        val processing = controller.get()

        val success = awaitStartedScreen()
        assertNotNull(success)
        assertEquals(RegistrationSuccessActivity::class.java.name, success!!.component!!.className)
        assertTrue(processing.isFinishing)
        // Success clears the pending post-registration and leaves an issued document.
        assertEquals(false, registration.postRegistration.isPending)
        assertNotNull(registration.postRegistration.issued())
        // The issuer is gluuUrl without a trailing '/', and exactly one key handle is enrolled
        // under it.
        assertEquals(1, EIDApp.getKeystore().getKeyHandlesByIssuer(registration.settings.environment.gluuUrl.trimEnd('/')).size)
        // the licence's fields read from the back of the document, with the state's jurisdiction
        val attributes = registration.storage.attributes.map
        // Map lookups in order: family name, birth date and issuing jurisdiction.
        assertEquals(listOf("DOE", "1990-02-03", "US-MS"), listOf("family_name", "birth_date", "issuing_jurisdiction").map(attributes::get))
        assertEquals(0, registration.storage.renderAssets.renderDocument.orientation)
        // Ends the activity's lifecycle so that nothing of it outlives the test.
        controller.pause().stop().destroy()
    }

    @Test
    fun `a server out of reach shows the network error and keeps the post-registration to try again`() {
        registration.openTransaction(servers.backEnd(), until = null)
        // The servers are stopped after the transaction opens, so the activity's calls find
        // nothing listening.
        servers.stop()

        val controller = Robolectric.buildActivity(RegistrationProcessingActivity::class.java).setup()
        val processing = controller.get()

        val error = awaitStartedScreen()
        assertNotNull(error)
        assertEquals(ErrorDisplayActivity::class.java.name, error!!.component!!.className)
        // 10100 is the network error code that the error screen receives.
        assertEquals(10100, error.getIntExtra(ErrorInfoActivity.ERROR_CODE_TAG, 0))
        assertTrue(processing.isFinishing)
        // Post-registration stays pending so that it can be tried again.
        assertTrue(registration.postRegistration.isPending)
        controller.pause().stop().destroy()
    }

    @Test
    fun `an identity the server finds enrolled on another device ends the processing on the already-enrolled screen`() {
        // Built without setup, since the failure is delivered by calling
        // RegistrationStatus.onFailure directly.
        val processing = Robolectric.buildActivity(RegistrationProcessingActivity::class.java).get()
        // IpvError code 15 maps, through toUiErrorCode, to the already-enrolled case.
        val mismatch = IpvException(IpvError.errorForCode("15")).toUiErrorCode()

        KoinJavaComponent.get<RegistrationStatus>(RegistrationStatus::class.java).onFailure(processing, mismatch)

        assertEquals(AlreadyEnrolledActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(processing.isFinishing)
    }

    @Test
    fun `activating the enrollment starts the processing on a task of its own`() {
        val activate = Robolectric.buildActivity(ActivateEnrollmentActivity::class.java).setup().get()

        activate.findViewById<View>(R.id.primary_button).performClick()

        val processing = shadowOf(app).nextStartedActivity
        assertEquals(RegistrationProcessingActivity::class.java.name, processing.component!!.className)
        // Masks the flags to test only the CLEAR_TASK bit, so other flags may be set as well.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, processing.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // without a network it shows an error dialog (ErrorDialogBuilder.withErrorCode): its ErrorProvider loads a
        // class by a hidden name and can't be made here
    }
}
