/*
 * Checks that EnvironmentCustomSettings keeps its overrides in the cache it is given, not in the
 * object. A second instance over the same SharedPrefsCache reads what the first wrote, setting
 * null removes an entry, and clear() leaves the two overrides it is checked on null.
 */
package com.dramevik.mobileid.common.configuration

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dramevik.android.commons.cache.SharedPrefsCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class EnvironmentCustomSettingsTest {

    /**
     * A cache over the app's shared preferences, shared by every EnvironmentCustomSettings these
     * tests create.
     */
    private val cache = SharedPrefsCache(ApplicationProvider.getApplicationContext())

    @Test
    fun overridesAreKeptInTheCacheAndRemovedBySettingNull() {
        val settings = EnvironmentCustomSettings(cache)
        settings.baseUrl = "http://127.0.0.1:18080/"
        settings.skipPhone = true

        val reread = EnvironmentCustomSettings(cache)
        assertEquals("http://127.0.0.1:18080/", reread.baseUrl)
        assertEquals(true, reread.skipPhone)

        reread.baseUrl = null
        // A null set through the second instance shows through the first, so neither keeps its own
        // copy.
        assertNull(settings.baseUrl)
    }

    @Test
    fun clearRemovesEveryOverride() {
        val settings = EnvironmentCustomSettings(cache)
        settings.ipvUrl = "http://127.0.0.1:18080/ipv"
        // Stored as false, not just left unset, so clear() must turn a real false into null.
        settings.isMleEnabled = false

        settings.clear()

        assertNull(settings.ipvUrl)
        assertNull(settings.isMleEnabled)
    }
}
