package com.dramevik.mobileid.main.ui.profile

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dortavan.eid.R
import com.dortavan.eid.issuance.IssuedDocument
import com.dortavan.eid.issuance.event.UpdateEvent
import com.dramevik.android.commons.cache.InMemoryCache
import com.dramevik.android.commons.log.Logcat
import com.dramevik.android.commons.log.Logger
import com.dramevik.android.commons.log.LoggerFactory
import com.dramevik.mobileid.common.events.EventBus
import com.dramevik.mobileid.common.events.EventBusHelper
import com.dramevik.mobileid.common.sdk.AndroidResourcesProvider
import com.dramevik.mobileid.privacy.configuration.data.PrivacyContextType
import com.dramevik.mobileid.privacy.configuration.data.PrivacyContextTypeCached
import com.dramevik.mobileid.privacy.configuration.provider.PrivacyProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLooper

/**
 * The holder's profile (its Koin factory needs the encrypted store, which can't be made here, so the model is built
 * over in-memory caches as that factory builds it).
 */
@RunWith(AndroidJUnit4::class)
class ProfileViewModelTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val issued = IssuedDocument(context)
    private val bus = EventBus(object : LoggerFactory() {
        override fun create(clazz: Class<*>): Logger = Logcat(clazz.simpleName)
    })

    private companion object {
        const val TEMPLATE = """{"orientation":0,"pages":[]}"""
    }

    private fun profile(context: PrivacyContextType) = ProfileViewModel(
        AndroidResourcesProvider(this.context), issued.cache, EventBusHelper(bus), issued.storage,
        PrivacyProvider(this.context), PrivacyContextTypeCached(InMemoryCache()).apply { select(context) }
    ).also { ShadowLooper.idleMainLooper(); it.load() }

    @Test
    fun `the profile shows only what the selected privacy context shares, the age badge from the birth date`() {
        issued.issue(mapOf("given_name" to "jane", "family_name" to "doe", "document_number" to "D1", "birth_date" to "1990-02-03"), TEMPLATE)

        val full = profile(PrivacyContextType.FULL_INFO)
        assertEquals("JD", full.personValues.value!!.initials)
        assertEquals("D1", full.personValues.value!!.documentNumber)
        assertEquals(R.drawable.ic_profile_prove_age, full.dateValues.value!!.ageIcon.value)

        val proveAge = profile(PrivacyContextType.PROVE_AGE).personValues.value!!
        assertEquals(listOf("", "", ""), listOf(proveAge.firstName, proveAge.lastName, proveAge.documentNumber))
    }

    @Test
    fun `an update from the issuer counts as the last validation`() {
        issued.issue(mapOf("given_name" to "jane", "birth_date" to "2015-02-03"), TEMPLATE)
        val viewModel = profile(PrivacyContextType.FULL_INFO)
        val validation = viewModel.dateValues.value!!.lastValidationString
        assertEquals(context.getString(R.string.profile_not_validated), validation.value)
        assertEquals(0, viewModel.dateValues.value!!.ageIcon.value)

        runBlocking { bus.send(UpdateEvent(listOf("given_name"))).join() }
        val deadline = System.currentTimeMillis() + 5_000
        while (validation.value == context.getString(R.string.profile_not_validated) && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(5)
        }

        assertNotEquals(context.getString(R.string.profile_not_validated), validation.value)
    }
}
