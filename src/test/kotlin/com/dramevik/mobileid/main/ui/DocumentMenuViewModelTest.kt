package com.dramevik.mobileid.main.ui

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dortavan.eid.issuance.IssuedDocument
import com.dortavan.eid.issuance.event.UpdateEvent
import com.dramevik.android.commons.cache.InMemoryCache
import com.dramevik.android.commons.log.Logcat
import com.dramevik.android.commons.log.Logger
import com.dramevik.android.commons.log.LoggerFactory
import com.dramevik.mobileid.common.events.EventBus
import com.dramevik.mobileid.common.events.EventBusHelper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLooper

/**
 * The document menu's Real ID entry (its Koin factory needs the encrypted store, which can't be made here, so the
 * model is built over in-memory caches as that factory builds it).
 */
@RunWith(AndroidJUnit4::class)
class DocumentMenuViewModelTest {

    private val issued = IssuedDocument(ApplicationProvider.getApplicationContext<Context>())
    private val bus = EventBus(object : LoggerFactory() {
        override fun create(clazz: Class<*>): Logger = Logcat(clazz.simpleName)
    })

    @Test
    fun `apply for a Real ID is offered until the issuer updates the credential to a Real ID`() {
        issued.issue(mapOf("DHS_compliance" to "N", "DHS_temporary_lawful_status" to "0"))
        val viewModel = DocumentMenuViewModel(EventBusHelper(bus), issued.storage, InMemoryCache())
        assertTrue(viewModel.eligibleForRealId.value!!)

        issued.issue(mapOf("DHS_compliance" to "F", "DHS_temporary_lawful_status" to "0"))
        runBlocking { bus.send(UpdateEvent(listOf("DHS_compliance"))).join() }
        val deadline = System.currentTimeMillis() + 5_000
        while (viewModel.eligibleForRealId.value == true && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(5)
        }

        assertFalse(viewModel.eligibleForRealId.value!!)
    }
}
