/*
 * Starts Koin with one EnvironmentCustomSettings over an in-memory cache, served as
 * CustomEnvironment, and Settings built on it, so what the settings screen saves appears both in
 * Settings and in the object the test holds. openSettings goes through
 * DeveloperProvider.startSettings and the package manager, then builds the screen from the same
 * intent. The tests type into its fields, click its buttons and check the stored overrides and the
 * activities it starts.
 */
package com.dramevik.mobileid.common.configuration

import android.app.Activity
import android.app.Application
import android.widget.Button
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dramevik.android.commons.cache.InMemoryCache
import com.dramevik.mobileid.realid.developer.RealIDDebugActivity
import com.dortavan.eid.R
import com.dortavan.eid.activity.BluetoothTestActivity
import com.dortavan.eid.activity.DeveloperSettingsActivity
import com.dortavan.eid.configuration.testSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The developer settings screen over the program's CustomEnvironment (here over memory: the app's store is encrypted). */
@RunWith(AndroidJUnit4::class)
class DeveloperProviderTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The single CustomEnvironment Koin serves; tests pre-set it and read it back directly.
     */
    private val custom = EnvironmentCustomSettings(InMemoryCache())

    @Before
    fun start() {
        startKoin {
            androidContext(app)
            modules(module {
                single<CustomEnvironment> { custom }
                // Settings takes its custom environment from Koin, so its environment reflects
                // what the screen writes into `custom`.
                single { testSettings(app, customEnvironment = get()) }
            })
        }
    }

    @After
    fun stop() = stopKoin()

    /** The screen that startSettings reaches, as Android resolves its intent. */
    private fun openSettings(): DeveloperSettingsActivity {
        // A plain activity, set up only to call startSettings from.
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        DeveloperProvider(caller).startSettings(DeveloperProvider.Mode.WELCOME)
        val intent = shadowOf(caller).nextStartedActivity
        assertEquals(DeveloperSettingsActivity::class.java.name, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        // The screen is built from the resolved intent, so it gets the WELCOME mode extra.
        return Robolectric.buildActivity(DeveloperSettingsActivity::class.java, intent).setup().get()
    }

    @Test
    fun `a base URL saved in the developer settings is the server the program's settings name`() {
        val screen = openSettings()
        screen.findViewById<EditText>(R.id.developer_base_url).setText("http://127.0.0.1:18081/")
        screen.findViewById<Button>(R.id.developer_save).performClick()

        // Saving writes the typed URL into the overrides, and Settings then reports it as the
        // environment's base URL.
        assertEquals("http://127.0.0.1:18081/", GlobalContext.get().get<Settings>().environment.baseUrl)
        // The MLE flag is never set by the test, yet after saving it reads as true.
        assertEquals(true, custom.isMleEnabled)
        // Saving closes the screen.
        assertTrue(screen.isFinishing)
    }

    @Test
    fun `clear removes the overrides shown, and the debug screens open from the settings`() {
        // Set before opening, so the screen loads the value into its field.
        custom.ipvUrl = "http://127.0.0.1:18081/ipv/"
        val screen = openSettings()
        val ipvUrl = screen.findViewById<EditText>(R.id.developer_ipv_url)
        assertEquals("http://127.0.0.1:18081/ipv/", ipvUrl.text.toString())

        screen.findViewById<Button>(R.id.developer_clear).performClick()
        // Clear empties both the stored override and the field showing it.
        assertNull(custom.ipvUrl)
        assertEquals("", ipvUrl.text.toString())

        screen.findViewById<Button>(R.id.developer_real_id_debug).performClick()
        // Each debug button starts its screen, and each start is read with nextStartedActivity
        // right after its click.
        assertEquals(RealIDDebugActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        screen.findViewById<Button>(R.id.developer_bluetooth_test).performClick()
        assertEquals(BluetoothTestActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }
}
