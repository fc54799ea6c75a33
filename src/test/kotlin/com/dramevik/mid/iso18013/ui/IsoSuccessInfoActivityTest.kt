/*
 * Checks when IsoSuccessInfoActivity, once closed, opens AttributesConsentActivity. Koin runs the
 * configuration and privacy modules, with overrides that bind this test's own privacy context and
 * attribute settings caches. The test can therefore change the selected mode and the stored
 * consent between calls to done(). done() opens a fresh activity, presses its primary button,
 * checks that the activity finishes, and returns the activity it started next.
 */
package com.dramevik.mid.iso18013.ui

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dortavan.eid.configuration.MainMenuPlugins
import com.dortavan.eid.configuration.testSettings
import com.dortavan.eid.di.configurationModule
import com.dramevik.android.commons.cache.InMemoryCache
import com.dramevik.mobileid.common.configuration.ApplicationConfiguration
import com.dramevik.mobileid.common.configuration.ConfigurationProvider
import com.dramevik.mobileid.common.configuration.Plugins
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.privacy.PrivacyModule
import com.dramevik.mobileid.privacy.configuration.data.PrivacyContextType
import com.dramevik.mobileid.privacy.configuration.data.PrivacyContextTypeCached
import com.dramevik.mobileid.privacy.consent.AttributesConsentActivity
import com.dramevik.mobileid.privacy.settings.AttributesSettingsCache
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The screen after a share: it closes, and asks once per privacy mode for the attributes' consent. */
@RunWith(AndroidJUnit4::class)
class IsoSuccessInfoActivityTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Kept as fields and bound as singletons below, so the activity reads whatever the test stores
     * in them.
     */
    private val privacy = PrivacyContextTypeCached(InMemoryCache())
    private val attributes = AttributesSettingsCache(InMemoryCache())

    // The menu's plugin names are hidden strings (empty here): the configured name finds the attributes settings entry.
    private val configuration = object : ConfigurationProvider {
        override val configuration = ApplicationConfiguration(
            "eid", Plugins(mainMenuPlugins = listOf(MainMenuPlugins.ATTRIBUTES_SETTINGS.name))
        )
    }

    @Before
    fun startKoin() {
        startKoin {
            androidContext(app)
            modules(configurationModule, PrivacyModule.module, module(override = true) {
                single<Settings> { testSettings(app) }
                single<ConfigurationProvider> { configuration }
                single { privacy }
                single { attributes }
            })
        }
    }

    @After
    fun stop() = stopKoin()

    private fun done(): String? {
        val activity = Robolectric.buildActivity(IsoSuccessInfoActivity::class.java).setup().get()
        activity.buttonsView.primary.performClick()
        // Every press must finish the activity, whether or not the consent screen follows.
        assertTrue(activity.isFinishing)
        return shadowOf(activity).nextStartedActivity?.component?.className
    }

    @Test
    fun `the consent is asked after a share in a mode shown in settings, until its state is stored`() {
        assertNull(done()) // full info is not among the settings

        // Idling the main looper lets work posted by the selection run before the next activity is
        // opened.
        privacy.select(PrivacyContextType.PROVE_AGE)
        ShadowLooper.idleMainLooper()
        assertEquals(AttributesConsentActivity::class.java.name, done())

        // Once a consent state is stored for PROVE_AGE, closing the screen starts nothing.
        attributes.setState(PrivacyContextType.PROVE_AGE, true)
        assertNull(done())
    }
}
