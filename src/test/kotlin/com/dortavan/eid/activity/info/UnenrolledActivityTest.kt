/*
 * Checks the two exits of UnenrolledActivity: enrolling again and contacting support. start builds
 * Koin with Common's module and test settings whose phoneFeedback flag picks the support channel.
 * With false it is a mail chooser to the settings' email address; with true it is a dial intent to
 * the help phone. The app instance is installed before each test and removed after, together with
 * stopKoin, so no test sees another test's globals.
 */
package com.dortavan.eid.activity.info

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dortavan.eid.R
import com.dortavan.eid.app.EidAppInTests
import com.dortavan.eid.configuration.testSettings
import com.dortavan.eid.di.common.Common
import com.dortavan.eid.ui.onboarding.OnBoardingTutorialActivity
import com.dramevik.mobileid.common.configuration.Settings
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class UnenrolledActivityTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Each test calls this before building the screen, because the flag is fixed when the settings
     * single is created.
     */
    private fun start(phoneFeedback: Boolean) {
        startKoin {
            androidContext(app)
            modules(Common.module, module { single { testSettings(androidContext(), phoneFeedback = phoneFeedback) } })
        }
    }

    @Before
    fun install() {
        EidAppInTests.install(app)
    }

    @After
    fun stop() {
        stopKoin()
        EidAppInTests.remove()
    }

    @Test
    fun `an unenrolled holder can enroll again from the start or write to support`() {
        start(phoneFeedback = false)
        val screen = Robolectric.buildActivity(UnenrolledActivity::class.java).setup().get()
        assertEquals(app.getString(R.string.unenrolled_header), screen.header)

        // The primary button must restart onboarding.
        screen.buttonsView.primary.performClick()
        val onboarding = shadowOf(app).nextStartedActivity
        assertEquals(OnBoardingTutorialActivity::class.java.name, onboarding.component!!.className)
        // Masking with CLEAR_TASK checks that this flag is set without requiring that no other
        // flags are.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, onboarding.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)

        screen.buttonsView.secondary.performClick()
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The mail intent is wrapped in the chooser's EXTRA_INTENT. The expected address is read
        // from Koin's Settings, so the test follows whatever is configured.
        val email = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertArrayEquals(arrayOf(get<Settings>(Settings::class.java).info.emailAddress), email.getStringArrayExtra(Intent.EXTRA_EMAIL))
    }

    @Test
    fun `where feedback goes by phone the holder is offered a call to the help number`() {
        start(phoneFeedback = true)
        val screen = Robolectric.buildActivity(UnenrolledActivity::class.java).setup().get()

        screen.buttonsView.secondary.performClick()

        val call = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, call.action)
        // The expected URI is tel: followed by the configured help phone, unchanged.
        assertEquals(Uri.parse("tel:" + get<Settings>(Settings::class.java).info.helpPhone), call.data)
    }
}
