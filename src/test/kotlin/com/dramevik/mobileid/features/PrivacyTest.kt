/*
 * Checks three parts of the privacy settings over one InMemoryCache: the selection view model
 * keeping the picked context, the consent settings per context, and the fields of the prove-age
 * context. New cache-backed objects built over the same cache see what earlier ones stored.
 */
package com.dramevik.mobileid.features

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dramevik.android.commons.cache.InMemoryCache
import com.dramevik.mobileid.privacy.configuration.data.PrivacyContextType
import com.dramevik.mobileid.privacy.configuration.data.PrivacyContextTypeCached
import com.dramevik.mobileid.privacy.configuration.provider.PrivacyProvider
import com.dramevik.mobileid.privacy.selection.PrivacySelectionViewModel
import com.dramevik.mobileid.privacy.settings.AttributesSettingsCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLooper

@RunWith(AndroidJUnit4::class)
class PrivacyTest {

    private val cache = InMemoryCache()
    private val provider = PrivacyProvider(ApplicationProvider.getApplicationContext())

    @Test
    fun `a privacy context picked in the selection is the one kept`() {
        val viewModel = PrivacySelectionViewModel(provider, PrivacyContextTypeCached(cache))
        viewModel.load()

        // The selections are indexed by the enum ordinal, so this picks AIRPORT only while the
        // list keeps the order of PrivacyContextType.
        viewModel.privacySelections[PrivacyContextType.AIRPORT.ordinal].onClick()
        // Runs the main looper so any value the click posted reaches selected before it is read.
        ShadowLooper.idleMainLooper()

        assertEquals(PrivacyContextType.AIRPORT, viewModel.selected.value)
        // A second PrivacyContextTypeCached over the same cache reads the same choice, so the
        // choice was stored in the cache and not just in the view model.
        assertEquals(PrivacyContextType.AIRPORT, PrivacyContextTypeCached(cache).selected().value)
    }

    @Test
    fun `the consent is asked until the holder answers`() {
        val settings = AttributesSettingsCache(cache)
        // null stands for no answer yet, while false after setState is an answered refusal.
        assertNull(settings.getState(PrivacyContextType.RENT_CAR))

        settings.setState(PrivacyContextType.RENT_CAR, false)

        assertFalse(settings.getState(PrivacyContextType.RENT_CAR)!!)
    }

    @Test
    fun `the prove-age context shares no name`() {
        // Asks for the localized prove-age context with an empty last argument; its fields must
        // leave out family_name.
        val fields = provider.getLocalizedContext(PrivacyContextType.PROVE_AGE, true, "").fields

        assertFalse(fields.containsKey("family_name"))
    }
}
