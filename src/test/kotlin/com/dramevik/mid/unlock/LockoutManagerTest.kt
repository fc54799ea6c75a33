/*
 * Checks that LockoutManager's lockout depends on the foreground state reported by the
 * LifecycleListener it was given. In the foreground, locking also starts AppUnlockActivity; in the
 * background, it only sets the flag.
 */
package com.dramevik.mid.unlock

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dramevik.android.commons.cache.InMemoryCache
import com.dramevik.mid.unlock.app.AppUnlockActivity
import com.dramevik.mobileid.common.listener.LifecycleListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class LockoutManagerTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val lifecycle = LifecycleListener()
    /**
     * The manager reads the same listener the test flips, and its store is an in-memory cache.
     */
    private val manager = LockoutManager(app, InMemoryCache(), lifecycle)

    @Test
    fun `lock now shows the unlock screen in the foreground and only locks in the background`() {
        lifecycle.setAppInForeground(true)
        manager.lockout()

        assertTrue(manager.locked)
        assertEquals(AppUnlockActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        // Unlocking first means that `locked` being true again can only come from the background
        // lockout.
        manager.unlock()
        lifecycle.setAppInForeground(false)
        manager.lockout()

        assertTrue(manager.locked)
        // nextStartedActivity already consumed the first start, so null here means the background
        // lockout started nothing new.
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
