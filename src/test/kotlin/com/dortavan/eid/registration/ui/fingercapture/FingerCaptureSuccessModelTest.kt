/*
 * Builds FingerCaptureSuccessModel for one hand at a time, with an empty InMemoryCache and a
 * RegistrationManager from a Koin graph started for each test, and checks what continueClick does.
 * For the right hand it opens ChangeHandTutorialActivity and leaves the loader hidden. For the
 * left hand, with no finger images cached, the Job that continueClick returns ends with a
 * NullPointerException in error and the loader hidden.
 */
package com.dortavan.eid.registration.ui.fingercapture

import android.app.Activity
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dortavan.eid.di.common.Common
import com.dortavan.eid.di.configurationModule
import com.dortavan.eid.registration.TestRegistration
import com.dortavan.eid.registration.RegistrationManager
import com.dortavan.eid.registration.RegistrationNavigator
import com.dortavan.eid.registration.ui.cancel.EnrollmentCancel
import com.dortavan.eid.registration.ui.fingercapture.tutorial.ChangeHandTutorialActivity
import com.dramevik.android.commons.cache.InMemoryCache
import com.dramevik.mobileid.common.sdk.AndroidNavigator
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BioCaptureMode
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

/**
 * The result of a hand's capture. (The left hand's continue submits both hands as WSQ, which needs the native image
 * converter: that step ends at its stand-in and is taken here only with the images missing.)
 */
@RunWith(AndroidJUnit4::class)
class FingerCaptureSuccessModelTest {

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
    fun `the right hand's result goes on to the change-hand tutorial before anything is submitted`() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val manager = get<RegistrationManager>(RegistrationManager::class.java)
        val model = FingerCaptureSuccessModel(
            87, 40, EnrollmentCancel(activity, manager), BioCaptureMode.FINGERPRINT_RIGHT_HAND, AndroidNavigator(activity),
            manager, RegistrationNavigator(activity), InMemoryCache(),
        )

        model.continueClick()
        // Idling delivers the navigation and the loader value that the continue posted.
        ShadowLooper.idleMainLooper()

        assertEquals(ChangeHandTutorialActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertEquals(false, model.loaderVisible.value)
    }

    @Test
    fun `the left hand's continue with a finger image missing from the cache reports the error and hides the loader`() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val manager = get<RegistrationManager>(RegistrationManager::class.java)
        val model = FingerCaptureSuccessModel(
            87, 40, EnrollmentCancel(activity, manager), BioCaptureMode.FINGERPRINT_LEFT_HAND, AndroidNavigator(activity),
            manager, RegistrationNavigator(activity), InMemoryCache(),
        )

        // The left hand's continue returns the Job that does the submission, so the test can wait
        // for it to end.
        val job = model.continueClick()
        // Waits up to 500 rounds, idling the looper and sleeping 10 ms while the job runs; the
        // rounds after it completes do nothing, and a job that never ends shows up as failed
        // assertions below.
        repeat(500) { if (!job.isCompleted) { ShadowLooper.idleMainLooper(); Thread.sleep(10) } }
        // One more idle delivers the values that the job set as it finished.
        ShadowLooper.idleMainLooper()

        // The missing cache entries surface as the NullPointerException itself, stored in error.
        assertTrue(model.error.value is NullPointerException)
        assertEquals(false, model.loaderVisible.value)
    }
}
