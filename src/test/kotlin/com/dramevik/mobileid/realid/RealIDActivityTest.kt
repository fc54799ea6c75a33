/*
 * Launches RealIDActivity under Robolectric over a Koin graph rebuilt from in-memory stores. It
 * then checks the first screen, the stored application status, the move to the requirements screen
 * and the expiry dialog. Koin starts before each test and stops after it, and every definition in
 * start must be present before buildActivity, since the activity resolves its services and view
 * models from that graph. The status and module stores are fields so that a test can preset them
 * or read back what the activity wrote.
 */
package com.dramevik.mobileid.realid

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.Navigation
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dortavan.eid.R
import com.dortavan.eid.di.common.Common
import com.dortavan.eid.registration.TestRegistration
import com.dramevik.android.commons.cache.Cache
import com.dramevik.android.commons.cache.InMemoryCache
import com.dramevik.mid.analytics.Analytics
import com.dramevik.mid.unlock.LockoutManager
import com.dramevik.mobileid.common.encryption.issuance.IssuanceEncryption
import com.dramevik.mobileid.common.features.FeatureStatus
import com.dramevik.mobileid.common.http.ApiProvider
import com.dramevik.mobileid.core.cache.files.FileCache
import com.dramevik.mobileid.core.cache.files.SetStrategy
import com.dramevik.mobileid.core.cache.files.Type
import com.dramevik.mobileid.realid.api.RealIdApi
import com.dramevik.mobileid.realid.database.RealIdDatabase
import com.dramevik.mobileid.realid.issaunce.IssuanceRepository
import com.dramevik.mobileid.realid.issaunce.IssuanceStorage
import com.dramevik.mobileid.realid.model.ApplicationData
import com.dramevik.mobileid.realid.model.ApplicationStatus
import com.dramevik.mobileid.realid.repository.DocumentRepository
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.service.RealIDUnenrollService
import com.dramevik.mobileid.realid.service.RealIdService
import com.dramevik.mobileid.realid.store.PhotoStore
import com.dramevik.mobileid.realid.ui.requirements.RealIDRequirementsService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(AndroidJUnit4::class)
class RealIDActivityTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val registration = TestRegistration(app)
    private val settings = registration.settings

    // RealIDModule's definitions; the stores it opens encrypted under hidden names are in memory here, each its own.
    private val moduleStore = InMemoryCache()
    /**
     * Shared by the ApplicationStatus single and the test's own reads, so both see the same status
     * key.
     */
    private val statusStore = InMemoryCache()
    /**
     * This one repository backs both documents and the unenroll service defined below.
     */
    private val issuance = IssuanceRepository(IssuanceStorage(IssuanceEncryption(InMemoryCache(), settings), FileCache(Type.Internal(app), SetStrategy.Override, "realid-issuance"), Common.JSON))
    private val database = RealIdDatabase(app, InMemoryCache(), settings)
    private val documents = DocumentDataService(DocumentRepository(database), PhotoStore(InMemoryCache()), issuance, ApplicationStatus(statusStore))
    /**
     * Ignores every call, so screens and events can be tagged without any backend.
     */
    private val analytics = object : Analytics {
        override fun tagScreen(name: String) = Unit
        override fun tagEvent(name: String, params: Map<String, String>) = Unit
        override fun updatePushToken(token: String) = Unit
    }

    @Before
    fun start() {
        startKoin {
            androidContext(app)
            // override = true lets these definitions replace any of the same type from
            // Common.module or the registration module.
            modules(Common.module, registration.module(), module(override = true) {
                single<Analytics> { analytics }
                single<Cache> { moduleStore }
                single { LockoutManager(androidContext(), InMemoryCache(), get()) }
                single { ApplicationStatus(statusStore) }
                single { database }
                single { documents }
                single { ApplicationData(InMemoryCache()) }
                // Built here rather than through a definition object, so that it shares issuance
                // with documents.
                single { RealIDUnenrollService(RealIdService(get<ApiProvider>().createService(RealIdApi::class.java), get()), issuance) }
                // From here on, the app's own definition functions are reused unchanged.
                single(definition = RegistratorDataDefinition)
                single(definition = RealIDFeatureDefinition)
                single(definition = RealIDAnalyticsEventSenderDefinition)
                single { RealIDRequirementsService(get(), get()) }
                viewModel(definition = RealIDExpirationViewModelDefinition)
                viewModel(definition = RealIDGettingReadyViewModelFactory)
                viewModel(definition = RealIDRequirementsViewModelDefinition)
            })
        }
    }

    @After
    fun stop() = stopKoin()

    @Test
    fun `the application opens on getting ready, marks itself resumed and goes on to the requirements`() {
        // setup() takes the activity through create, start, resume and visible, so the first
        // fragment is already shown when it returns.
        val controller = Robolectric.buildActivity(RealIDActivity::class.java).setup()
        val activity = controller.get()
        val navigation = Navigation.findNavController(activity, R.id.nav_host_fragment)
        assertEquals(R.id.realIDGettingReadyFragment, navigation.currentDestination!!.id)
        // The status store starts empty, so opening the activity is what wrote RESUME.
        assertEquals(FeatureStatus.RESUME.name, statusStore[ApplicationStatus.REAL_ID_STATUS_KEY])
        // With both credential values null, RESUME alone makes the holder eligible.
        assertTrue(RealIdProcessStatus.isEligibleForRealId(null, null, statusStore[ApplicationStatus.REAL_ID_STATUS_KEY]!!))

        // Paused, so that the requirements screen isn't resumed: its load reads the document store (SQLCipher), which
        // has no native library here.
        controller.pause()
        // The click lands while the activity is paused; idling the looper then runs the navigation
        // it triggered.
        activity.findViewById<View>(R.id.primaryButton).performClick()
        ShadowLooper.idleMainLooper()

        assertEquals(R.id.realIDRequirementsFragment, navigation.currentDestination!!.id)
        // No dialog was raised at any point, the expiry dialog included.
        assertTrue(ShadowDialog.getLatestDialog() == null)
    }

    @Test
    fun `an application left longer than its time tells the holder it is expired`() {
        // A start time of 0 is the epoch, so any time limit has passed by the time the activity
        // checks it.
        moduleStore[ApplicationStatus.REAL_ID_APPLICATION_STARTED_TIME_KEY] = "0"

        // Setup alone is enough, because the dialog is raised during start-up.
        Robolectric.buildActivity(RealIDActivity::class.java).setup()

        // Its button clears the feature, whose document store (SQLCipher) has no native library here.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        // AlertDialog shows its message text in android.R.id.message.
        assertEquals(app.getString(R.string.real_id_expiration_dialog_subtitle), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }
}
