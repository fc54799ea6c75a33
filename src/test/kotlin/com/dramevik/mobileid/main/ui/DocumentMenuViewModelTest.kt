package com.dramevik.mobileid.main.ui

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dortavan.eid.registration.TestRegistration
import com.dortavan.stubs.server.IssuanceServer
import com.dortavan.stubs.server.LocalServers
import com.dramevik.android.commons.cache.InMemoryCache
import com.dramevik.mobileid.common.events.EventBusHelper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLooper

/**
 * The document menu's Real ID entry over the document the program issued against the stand-ins (its Koin factory
 * needs the encrypted store, which can't be made here, so the model is built over in-memory caches as that factory
 * builds it).
 */
@RunWith(AndroidJUnit4::class)
class DocumentMenuViewModelTest {

    private val registration = TestRegistration(ApplicationProvider.getApplicationContext<Context>())
    private val servers = LocalServers.all().start(registration.settings.environment.url)

    @After
    fun stop() = servers.stop()

    @Test
    fun `apply for a Real ID is offered until the issuer updates the credential to a Real ID`() {
        registration.issue(servers.backEnd(), TestRegistration.licence("DDA" to "N"))
        val viewModel = DocumentMenuViewModel(EventBusHelper(registration.eventBus), registration.storage, InMemoryCache())
        assertTrue(viewModel.eligibleForRealId.value!!)

        val issuer = servers.backEnd<IssuanceServer>()
        issuer.update(issuer.credentials.keys.single(), "DHS_compliance", "F")
        runBlocking { registration.issuance.update(listOf("DHS_compliance")) }
        val deadline = System.currentTimeMillis() + 5_000
        while (viewModel.eligibleForRealId.value == true && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(5)
        }

        assertFalse(viewModel.eligibleForRealId.value!!)
    }
}
