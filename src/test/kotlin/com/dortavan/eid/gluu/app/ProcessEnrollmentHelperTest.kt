/*
 * Runs ProcessEnrollmentHelper's U2F enrollment against local servers started at the app's
 * server_url, then checks what the enrollment leaves behind. Before each test, the app is
 * installed for tests and Koin starts with the common module plus overrides: test settings, an
 * in-memory Cache and an AuthorizationEncryption over its own in-memory cache. After each test,
 * Koin stops before the app is removed. Each test starts the servers, calls onOxPushApproveRequest
 * once and stops the servers in a finally block. It then inspects the helper's fields, the app's
 * keystore and the server's record.
 */
package com.dortavan.eid.gluu.app

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dortavan.eid.R
import com.dortavan.eid.app.EIDApp
import com.dortavan.eid.app.EidAppInTests
import com.dortavan.eid.configuration.testSettings
import com.dortavan.eid.di.common.Common
import com.dortavan.stubs.server.GluuServer
import com.dortavan.stubs.server.LocalServers
import com.dramevik.android.commons.cache.Cache
import com.dramevik.android.commons.cache.InMemoryCache
import com.dramevik.mobileid.common.encryption.authorization.AuthorizationEncryption
import com.dramevik.mobileid.common.configuration.Settings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.get
import java.util.Base64

/** The U2F key enrollment against the Gluu stand-in, at the gluuUrl of the app's configuration. */
@RunWith(AndroidJUnit4::class)
class ProcessEnrollmentHelperTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun start() {
        EidAppInTests.install(app)
        startKoin {
            androidContext(app)
            // override = true lets these definitions replace any of the same type from
            // Common.module, so the enrollment reads test settings and in-memory caches.
            modules(Common.module, module(override = true) {
                single { testSettings(androidContext()) }
                single<Cache> { InMemoryCache() }
                single { AuthorizationEncryption(InMemoryCache()) }
            })
        }
    }

    @After
    fun stop() {
        stopKoin()
        // The app is removed only after Koin has stopped, the reverse of the order in start.
        EidAppInTests.remove()
    }

    @Test
    fun `the device enrolls a key for the issuer that the server's metadata names`() {
        val servers = LocalServers.all().start(app.getString(R.string.server_url))
        val helper = ProcessEnrollmentHelper()
        try {
            helper.onOxPushApproveRequest()
        } finally {
            servers.stop()
        }

        // The endpoint the helper kept must lie under the gluuUrl of the Settings that the Koin
        // override provides.
        assertTrue(helper.u2fEndpoint.startsWith(get<Settings>(Settings::class.java).environment.gluuUrl))
        // Exactly one key handle is stored for the issuer named by the server's metadata, so a
        // second enrollment for the same issuer would fail this check.
        assertEquals(1, EIDApp.getKeystore().getKeyHandlesByIssuer(helper.u2fMetaData.issuer).size)
        assertTrue(helper.tokenResponse.challenge.isNotEmpty())
    }

    @Test
    fun `the server reads the registration, its attestation certificate and signature, and enrolls the key handle`() {
        val servers = LocalServers.all().start(app.getString(R.string.server_url))
        val helper = ProcessEnrollmentHelper()
        try {
            helper.onOxPushApproveRequest()
        } finally {
            servers.stop()
        }

        val keyHandle = EIDApp.getKeystore().getKeyHandlesByIssuer(helper.u2fMetaData.issuer).single()
        // The test asks the server about the stored key handle encoded as URL-safe Base64 without
        // padding.
        assertTrue(servers.backEnd<GluuServer>().enrolled(Base64.getUrlEncoder().withoutPadding().encodeToString(keyHandle)))
    }
}
