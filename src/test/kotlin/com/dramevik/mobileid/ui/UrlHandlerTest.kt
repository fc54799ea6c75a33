/*
 * Checks how UrlHandler opens the help link. With no custom tabs service on the device, it starts
 * a plain view of the link. Once a browser offers that service, it starts a view intent that
 * carries the custom tabs session extra.
 */
package com.dramevik.mobileid.ui

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dramevik.mobileid.common.sdk.AndroidNavigator
import com.dortavan.eid.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class UrlHandlerTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val link = activity.getString(R.string.help_weblink)

    @Test
    fun `a web link opens in a custom tab when the browser offers one, else through the navigator`() {
        UrlHandler(activity, AndroidNavigator(activity)).goToUrl(link)

        // With no custom tabs service the link still opens, but the started intent lacks the
        // session extra, which sets it apart from a custom tab.
        val plain = shadowOf(activity).nextStartedActivity
        assertEquals(Uri.parse(link), plain.data)
        assertFalse(plain.hasExtra(SESSION))

        // A fake browser package gets a service that answers the custom tabs action, so a query
        // for custom tabs services now finds one.
        val browser = ComponentName("browser.test", "browser.test.CustomTabsService")
        shadowOf(activity.packageManager).apply {
            addServiceIfNotPresent(browser)
            addIntentFilterForService(browser, IntentFilter("android.support.customtabs.action.CustomTabsService"))
        }
        UrlHandler(activity, AndroidNavigator(activity)).goToUrl(link)

        val tab = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, tab.action)
        assertEquals(Uri.parse(link), tab.data)
        assertTrue(tab.hasExtra(SESSION))
    }

    private companion object {
        /**
         * The intent extra that a custom tabs launch carries; its presence marks the second start
         * as a custom tab.
         */
        const val SESSION = "android.support.customtabs.extra.SESSION"
    }
}
