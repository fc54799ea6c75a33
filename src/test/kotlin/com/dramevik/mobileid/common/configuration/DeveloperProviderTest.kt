package com.dramevik.mobileid.common.configuration

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class DeveloperProviderTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun `the developer settings open only when the build has a screen for them`() {
        DeveloperProvider(activity).startSettings(DeveloperProvider.Mode.WELCOME)
        assertNull(shadowOf(activity).nextStartedActivity)

        val screen = ComponentName(activity.packageName, "DeveloperSettingsScreen")
        shadowOf(activity.packageManager).apply {
            addActivityIfNotPresent(screen)
            addIntentFilterForActivity(screen, IntentFilter(DeveloperProvider.ACTION_DEVELOPER_SETTINGS).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
            })
        }
        DeveloperProvider(activity).startSettings(DeveloperProvider.Mode.WELCOME)

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(DeveloperProvider.ACTION_DEVELOPER_SETTINGS, started.action)
        assertEquals(activity.packageName, started.`package`)
        assertEquals(DeveloperProvider.Mode.WELCOME.name, started.getStringExtra(DeveloperProvider.EXTRA_MODE))
    }
}
