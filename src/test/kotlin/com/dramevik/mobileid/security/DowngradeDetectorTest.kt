/*
 * Checks that DowngradeDetector reports a build as downgraded once a later build has run over the
 * same cache.
 */
package com.dramevik.mobileid.security

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dramevik.android.commons.cache.InMemoryCache
import com.dortavan.eid.configuration.testSettings
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class DowngradeDetectorTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val cache = InMemoryCache()

    private fun isDowngraded(build: Int) = DowngradeDetector(cache, testSettings(app, build = build)).isDowngraded()

    @Test
    fun `a build older than one that already ran is a downgrade, and stays one`() {
        // Each call builds a new detector over the same cache, so only the cache carries earlier
        // runs. Build 7 and then 8 is no downgrade. After that, 7 counts as one on every call,
        // while 8 still does not.
        assertFalse(isDowngraded(7))
        assertFalse(isDowngraded(8))

        assertTrue(isDowngraded(7))
        assertTrue(isDowngraded(7))
        assertFalse(isDowngraded(8))
    }
}
