/*
 * Checks that MoreActivity's menu lists the attributes settings entry only after registration, and
 * that clicking the entry starts AttributesSettingsActivity. Before each test, Koin starts with
 * the configuration module, the test settings and a configuration naming that single menu plugin;
 * it stops after each test. openMenu builds a new activity, drains the main looper, checks the
 * shown app version and lays out the list at a fixed size so that its rows exist as child views.
 * The test opens the menu twice, before and after saving the REGISTERED state.
 */
package com.dortavan.eid.more.view

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dramevik.mobileid.common.configuration.ApplicationConfiguration
import com.dramevik.mobileid.common.configuration.ConfigurationProvider
import com.dramevik.mobileid.common.configuration.Plugins
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.enrollment.registration.RegistrationState
import com.dramevik.mobileid.privacy.settings.AttributesSettingsActivity
import com.dortavan.eid.R
import com.dortavan.eid.configuration.MainMenuPlugins
import com.dortavan.eid.configuration.testSettings
import com.dortavan.eid.di.configurationModule
import org.junit.After
import org.junit.Assert.assertEquals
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

@RunWith(AndroidJUnit4::class)
class MoreActivityTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * One settings object serves both Koin and the version check in openMenu, so both read the
     * same appVersion.
     */
    private val settings = testSettings(app)

    // The menu's plugin names are hidden strings (empty here): the attributes settings entry is the one a
    // configured name finds whatever their value, so it is the entry this test configures.
    private val configuration = object : ConfigurationProvider {
        override val configuration = ApplicationConfiguration(
            "eid", Plugins(mainMenuPlugins = listOf(MainMenuPlugins.ATTRIBUTES_SETTINGS.name))
        )
    }

    @Before
    fun startKoin() {
        startKoin {
            androidContext(app)
            modules(configurationModule, module(override = true) {
                single<Settings> { settings }
                single<ConfigurationProvider> { configuration }
            })
        }
    }

    @After
    fun stop() = stopKoin()

    private fun openMenu(): RecyclerView {
        val activity = Robolectric.buildActivity(MoreActivity::class.java).setup().get()
        // Runs the work posted to the main looper, so the version text and the menu are in place
        // before they are read.
        ShadowLooper.idleMainLooper()
        assertEquals(settings.info.appVersion.toString(), activity.findViewById<TextView>(R.id.app_version).text.toString())
        return activity.findViewById<RecyclerView>(R.id.rv_more).apply {
            // A RecyclerView creates its row views only in a layout pass. Without measure and
            // layout here, getChildAt(0) in the test would find nothing.
            measure(exactly(1080), exactly(1920))
            layout(0, 0, 1080, 1920)
        }
    }

    /**
     * An EXACTLY spec forces the list to the given size in pixels, here 1080 by 1920.
     */
    private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)

    @Test
    fun `the attributes settings show in the menu only once enrolled, and open from it`() {
        // Before registration the menu is empty.
        assertEquals(0, openMenu().adapter!!.itemCount)

        // The state is saved before the second openMenu, which builds a new activity that reads
        // it. The first activity is not refreshed.
        RegistrationState.save(RegistrationState.REGISTERED, app)
        val menu = openMenu()
        assertEquals(1, menu.adapter!!.itemCount)
        val item = menu.getChildAt(0)
        assertEquals(app.getString(R.string.action_attributes_settings), item.findViewById<TextView>(R.id.tv_item_name).text.toString())

        // The click must start the settings screen, which is read back as the next activity
        // started on the application.
        item.performClick()
        assertEquals(
            AttributesSettingsActivity::class.java.name,
            shadowOf(app).nextStartedActivity.component!!.className
        )
    }
}
