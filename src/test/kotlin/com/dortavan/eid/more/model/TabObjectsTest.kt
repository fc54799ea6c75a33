package com.dortavan.eid.more.model

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dortavan.eid.configuration.MainScreenPlugin
import com.dortavan.eid.di.common.Common
import com.dortavan.eid.di.configurationModule
import com.dortavan.eid.registration.TestRegistration
import com.dortavan.eid.model.CustomToolbarType
import com.dortavan.eid.more.view.MoreFragment
import com.dramevik.mobileid.common.configuration.ApplicationConfiguration
import com.dramevik.mobileid.common.configuration.ConfigurationProvider
import com.dramevik.mobileid.common.configuration.Plugins
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/**
 * The main screen's tabs as the configuration module makes them from the plugin configuration. The screen itself
 * can't be shown here: its binding names its included layouts by hidden strings, and TabManager reads its titles
 * through the program's Application, whose start stops at the encrypted store.
 */
@RunWith(AndroidJUnit4::class)
class TabObjectsTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun `the tabs are the known screens the configuration names, in its order, each once`() {
        val configuration = ApplicationConfiguration(
            "eid", Plugins(mainScreenPlugins = listOf("Document", "Wallet", "requests", "More", "Document"))
        )
        val koin = startKoin {
            androidContext(context)
            modules(Common.module, configurationModule)
            modules(TestRegistration(context).module(), module(override = true) {
                single<ConfigurationProvider> { object : ConfigurationProvider { override val configuration = configuration } }
            })
        }.koin

        val tabs = koin.get<TabObjects>().getTabObjects()

        assertEquals(listOf(MainScreenPlugin.Document, MainScreenPlugin.Requests, MainScreenPlugin.More), tabs.map { it.screenPlugin })
        assertEquals(listOf(CustomToolbarType.MAIN, CustomToolbarType.NONE, CustomToolbarType.NONE), tabs.map { it.toolbarType })
        assertTrue(tabs[2].fragment is MoreFragment)
    }
}
