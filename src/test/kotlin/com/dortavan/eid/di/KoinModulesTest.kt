/*
 * start(app) brings up Koin with the app's modules. The registration module and an IsoSettings
 * over an in-memory cache are then loaded on top. Resolving four definitions, each with its
 * dependencies, checks that their graphs are complete.
 */
package com.dortavan.eid.di

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dortavan.eid.registration.TestRegistration
import com.dortavan.eid.more.model.MoreObjects
import com.dramevik.android.commons.cache.InMemoryCache
import com.dramevik.mobileid.common.http.Json
import com.dramevik.mobileid.iso18013.IsoSettings
import com.dramevik.mobileid.iso18013.engagment.DeviceEngagementProvider
import com.dramevik.mobileid.privacy.configuration.provider.PrivacyProvider
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/** The start of the app: the modules EIDApp starts Koin with. */
@RunWith(AndroidJUnit4::class)
class KoinModulesTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun tearDown() = stopKoin()

    @Test
    fun `every module starts together and the share screen's definitions resolve over in-memory stores`() {
        start(app)
        // override = true lets this IsoSettings replace the one start already defined instead of
        // clashing with it.
        loadKoinModules(TestRegistration(app).module() + module(override = true) { single { IsoSettings(InMemoryCache()) } })

        val koin = GlobalContext.get()
        // get builds the object together with its dependencies, so a missing definition fails
        // here.
        assertNotNull(koin.get<Json>())
        assertNotNull(koin.get<DeviceEngagementProvider>())
        assertNotNull(koin.get<PrivacyProvider>())
        assertNotNull(koin.get<MoreObjects>())
    }
}
