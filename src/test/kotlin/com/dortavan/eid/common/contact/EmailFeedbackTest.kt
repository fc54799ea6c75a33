/*
 * Checks that EmailFeedback.prepare, given an activity, starts a mail chooser. The inner intent
 * must carry the support address from resources, a subject made of the feedback action and the app
 * name, and a body that starts with the app name and version. A real activity is built first, and
 * settings with build 42 are registered in Koin next to Common's module.
 */
package com.dortavan.eid.common.contact

import android.app.Activity
import android.content.Intent
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dramevik.mobileid.common.configuration.Settings
import com.dortavan.eid.R
import com.dortavan.eid.configuration.testSettings
import com.dortavan.eid.di.common.Common
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class EmailFeedbackTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * build = 42 gives the version a known last part, and the body check reads the version back
     * from these settings.
     */
    private val settings = testSettings(activity, build = 42)

    @After
    fun stop() = stopKoin()

    @Test
    fun `feedback goes to the support address with the app and its version`() {
        startKoin {
            androidContext(activity.application)
            modules(Common.module, module { single<Settings> { settings } })
        }

        EmailFeedback.prepare(activity)

        val email = shadowOf(activity.application).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertArrayEquals(arrayOf(activity.getString(R.string.email_address)), email.getStringArrayExtra(Intent.EXTRA_EMAIL))
        val appName = activity.getString(R.string.app_name)
        assertEquals(activity.getString(R.string.action_feedback) + " - " + appName, email.getStringExtra(Intent.EXTRA_SUBJECT))
        // Only the first line is checked: the app name, a space, the version and a newline. The
        // rest of the body can be anything.
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("$appName ${settings.info.appVersion}\n"))
    }
}
