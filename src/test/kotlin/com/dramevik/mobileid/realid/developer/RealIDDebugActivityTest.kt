/*
 * Opens RealIDDebugActivity over a small Koin graph that holds only Settings and the debug view
 * model, with the documents service built over in-memory stores. start must run before
 * buildActivity, since the activity's view model and settings come from that graph. stop tears
 * Koin down after each test. applicationData is a field built before start, so a test can preset
 * it and then read back what the screen did to it.
 */
package com.dramevik.mobileid.realid.developer

import android.app.Application
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dramevik.android.commons.cache.InMemoryCache
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.encryption.issuance.IssuanceEncryption
import com.dramevik.mobileid.core.cache.files.FileCache
import com.dramevik.mobileid.core.cache.files.SetStrategy
import com.dramevik.mobileid.core.cache.files.Type
import com.dramevik.mobileid.realid.database.RealIdDatabase
import com.dramevik.mobileid.realid.issaunce.IssuanceRepository
import com.dramevik.mobileid.realid.issaunce.IssuanceStorage
import com.dramevik.mobileid.realid.model.ApplicationData
import com.dramevik.mobileid.realid.model.ApplicationStatus
import com.dramevik.mobileid.realid.repository.DocumentRepository
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.store.PhotoStore
import com.dortavan.eid.configuration.testSettings
import com.dortavan.eid.di.common.Common
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

@RunWith(AndroidJUnit4::class)
class RealIDDebugActivityTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Shared by the view model and the assertions, so preset values that come back cleared prove
     * the screen reached this same object.
     */
    private val applicationData = ApplicationData(InMemoryCache())

    // RealIDModule hands the view model encrypted stores whose names are hidden strings (empty here); these are
    // the same classes over memory.
    private fun start(developerMode: Boolean) {
        // The developer-mode flag decides whether the activity stays open, which the second test
        // checks.
        val settings = testSettings(app, developerMode)
        val documents = DocumentDataService(
            DocumentRepository(RealIdDatabase(app, InMemoryCache(), settings)),
            PhotoStore(InMemoryCache()),
            IssuanceRepository(
                IssuanceStorage(
                    IssuanceEncryption(InMemoryCache(), settings),
                    FileCache(Type.Internal(app), SetStrategy.Override, "issuance"),
                    Common.JSON
                )
            ),
            ApplicationStatus(InMemoryCache())
        )
        startKoin {
            androidContext(app)
            modules(module {
                single<Settings> { settings }
                // Each resolution makes a new view model, but every one shares documents and
                // applicationData.
                viewModel { RealIDDebugViewModel(InMemoryCache(), documents, applicationData) }
            })
        }
    }

    @After
    fun stop() = stopKoin()

    @Test
    fun `clearing the application data forgets the sent application`() {
        // Non-default values, so the empty string and 0 read afterwards can only come from
        // clearing.
        applicationData.applicationId = "application-7"
        applicationData.applicationDate = 1_700_000_000_000L
        start(developerMode = true)
        val activity = Robolectric.buildActivity(RealIDDebugActivity::class.java).setup().get()
        // With developer mode on, the screen did not finish itself.
        assertFalse(activity.isFinishing)

        // The content view's first child is the screen's root, and its first child holds the
        // buttons; index 3 is the fourth button, the one that clears the application data.
        val buttons = (activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup
        buttons.getChildAt(3).performClick()
        // Idling runs whatever the click posted to the main thread before the assertions read the
        // data.
        ShadowLooper.idleMainLooper()

        assertEquals("", applicationData.applicationId)
        assertEquals(0L, applicationData.applicationDate)
    }

    @Test
    fun `the debug screen closes when developer mode is off`() {
        start(developerMode = false)

        // isFinishing right after setup shows that the activity closed itself during start-up.
        assertTrue(Robolectric.buildActivity(RealIDDebugActivity::class.java).setup().get().isFinishing)
    }
}
