/*
 * Builds FaceReviewViewModel with an empty InMemoryCache, so no selfie is kept, and a
 * RegistrationManager taken from a Koin graph started for each test. It checks that continueFlow
 * raises the capture error and hides the loader, and that tryAgain starts a new face capture and
 * finishes the review's activity.
 */
package com.dortavan.eid.registration.ui.facecapture.review

import android.app.Activity
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dortavan.eid.di.common.Common
import com.dortavan.eid.di.configurationModule
import com.dortavan.eid.registration.TestRegistration
import com.dortavan.eid.registration.RegistrationManager
import com.dortavan.eid.registration.RegistrationNavigator
import com.dortavan.eid.registration.ui.facecapture.FaceCaptureActivity
import com.dramevik.android.commons.cache.InMemoryCache
import com.dramevik.mobileid.common.sdk.AndroidResourcesProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The selfie review, when no selfie was kept. */
@RunWith(AndroidJUnit4::class)
class FaceReviewViewModelTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun start() {
        startKoin {
            androidContext(app)
            modules(Common.module, configurationModule, TestRegistration(app).module())
        }
    }

    @After
    fun stop() = stopKoin()

    @Test
    fun `without a kept selfie continue reports the capture error, and try again replaces the review by a new capture`() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val model = FaceReviewViewModel(
            InMemoryCache(), AndroidResourcesProvider(activity), RegistrationNavigator(activity), get(RegistrationManager::class.java),
        )

        // continueFlow returns a Job, and joining it inside runBlocking waits for the whole flow
        // before the looper is idled to deliver the values it set.
        runBlocking { model.continueFlow().join() }
        ShadowLooper.idleMainLooper()
        assertEquals(true, model.showFaceCaptureError.value)
        assertEquals(false, model.loaderVisible.value)

        // tryAgain navigates at once, with no idling, and finishes the activity that the navigator
        // wraps.
        model.tryAgain()
        assertEquals(FaceCaptureActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
