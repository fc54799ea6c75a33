/*
 * Exercises EnvironmentProvider over EnvironmentCustomSettings backed by an in-memory cache. With
 * nothing custom set, it gives the resource values. Custom values take over as soon as they are
 * set. An empty base URL falls back to the configured one, and clear restores every resource
 * default.
 */
package com.dortavan.eid.configuration

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dramevik.android.commons.cache.InMemoryCache
import com.dramevik.mobileid.common.configuration.EnvironmentCustomSettings
import com.dortavan.eid.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class EnvironmentProviderTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun `a developer's servers and one-time password host replace the configured ones until emptied or cleared`() {
        val custom = EnvironmentCustomSettings(InMemoryCache())
        val environment = EnvironmentProvider(app, custom)
        val configured = app.getString(R.string.server_url)
        assertEquals(configured, environment.baseUrl)
        assertEquals(app.getString(R.string.otp_host), environment.otpHost)

        custom.baseUrl = "http://127.0.0.1:18081/"
        custom.gluuUrl = "http://127.0.0.1:18081/gluu/"
        custom.otpHost = "sms.example.org"
        assertEquals("http://127.0.0.1:18081/", environment.baseUrl)
        // url takes the custom base URL while one is set.
        assertEquals("http://127.0.0.1:18081/", environment.url)
        assertEquals("http://127.0.0.1:18081/gluu/", environment.gluuUrl)
        assertEquals("sms.example.org", environment.otpHost)

        // An empty string counts as unset, not as an override.
        custom.baseUrl = ""
        assertEquals(configured, environment.url)

        // clear drops all the custom values at once.
        custom.clear()
        assertEquals(app.getString(R.string.gluu_url), environment.gluuUrl)
        assertEquals(app.getString(R.string.otp_host), environment.otpHost)
    }
}
