/*
 * Tests the profile card's value and visibility view models, built directly from MutableLiveData
 * sources with no Koin. Both view models share the same mode source, so setting mode.value changes
 * the badge, the age text and which lines show, all at once. Each test reads the derived values
 * through now(), which first subscribes to them.
 */
package com.dortavan.eid.ui.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dortavan.eid.R
import com.dramevik.mid.aamva.encoder.enums.PrivacyMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The lines of the main screen's profile card (ProfileViewModel, whose Koin factory needs the encrypted store, makes
 * these two from the issued attributes and the selected privacy mode).
 */
@RunWith(AndroidJUnit4::class)
class ProfileValuesViewModelTest {

    /**
     * The address has only a street and a city, so the joined address has exactly those two parts.
     */
    private val attributes = MutableLiveData(
        mapOf("age_over_18" to "true", "age_over_21" to "Y", "resident_address" to "1 Main St", "resident_city" to "Jackson")
    )
    private val mode = MutableLiveData(PrivacyMode.FULL_INFO)
    private val values = ProfileValuesViewModel(attributes, mode, MutableLiveData(emptyList()), MutableLiveData("Licence"))
    private val visibilities = ProfileVisibilitiesViewModel(mode)

    /**
     * A derived LiveData only computes its value while it is observed, so an empty observer is
     * attached forever before reading. The !! fails the test if no value was produced. The
     * observer is never removed, but JUnit builds a fresh test instance for each test.
     */
    private fun <T> LiveData<T>.now(): T {
        observeForever { }
        return value!!
    }

    @Test
    fun `a card in prove-my-age mode shows a large 21+ badge, the birth date, and no address or document number`() {
        // Set on the test thread, which Robolectric runs as the main thread, so setValue is
        // allowed.
        mode.value = PrivacyMode.PROVE_AGE

        val badge = values.ageIcon.now()
        assertEquals(R.drawable.ic_age_21, badge.src)
        assertTrue(badge.isLarge)
        assertEquals("21+", values.ageText.now())
        assertTrue(visibilities.showAdditionalDateOfBirth.now())
        assertFalse(visibilities.showAddress.now())
        assertFalse(visibilities.showDocumentNumber.now())
    }

    @Test
    fun `a full card joins the address lines it has and shows them`() {
        // With FULL_INFO the street and city are joined with ", ", and the badge is the small one.
        assertEquals("1 Main St, Jackson", values.address.now())
        assertTrue(visibilities.showAddress.now())
        assertFalse(values.ageIcon.now().isLarge)
    }
}
