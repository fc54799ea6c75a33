/*
 * Opens DocumentReviewActivity for a Side, with pictures put into a TestRegistration's in-memory
 * store, and checks where continue and retake lead. Continuing from the front opens the back
 * capture. Continuing from the back sends the pages to local servers and goes on to the face
 * tutorial. Pages with no picture bring the user back to front capture. The servers start when the
 * test instance is made, at the URL from resources, and stop together with Koin. The back's upload
 * finishes off the main thread, so awaitNextScreen polls for its outcome.
 */
package com.dortavan.eid.registration.ui.documentcapture.review

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dortavan.eid.R
import com.dortavan.eid.di.common.Common
import com.dortavan.eid.di.errorModule
import com.dortavan.eid.di.registrationModule
import com.dortavan.eid.registration.RegistrationNavigator
import com.dortavan.eid.registration.TestRegistration
import com.dortavan.eid.registration.ipv.model.Side
import com.dortavan.eid.registration.ui.documentcapture.DocumentSideCaptureModel
import com.dortavan.eid.registration.ui.documentcapture.back.CaptureIdBackImageActivity
import com.dortavan.eid.registration.ui.documentcapture.front.CaptureIdFrontActivity
import com.dortavan.eid.registration.ui.facecapture.tutorial.FaceCaptureTutorialActivity
import com.dortavan.eid.ui.onboarding.OnBoardingTutorialActivity
import com.dortavan.eid.utils.BitmapUtils
import com.dortavan.stubs.server.LocalServers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(AndroidJUnit4::class)
class DocumentReviewActivityTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val registration = TestRegistration(app)
    /**
     * JUnit builds one instance per test method, so each test gets its own running servers, and
     * stop() shuts them down.
     */
    private val servers = LocalServers.all().start(app.getString(R.string.server_url))

    @Before
    fun start() {
        startKoin {
            androidContext(app)
            // The view model's parameters are destructured in the order the activity passes them,
            // activity first and then side, and registration.shared is injected so the model reads
            // what captured() wrote.
            modules(Common.module, errorModule, registrationModule, registration.module(), module(override = true) {
                // registrationModule's definition, over the in-memory store in place of the encrypted one
                viewModel { (activity: Activity, side: Side) ->
                    DocumentReviewViewModel(get(), RegistrationNavigator(activity), registration.shared, get(), get(), get(), side)
                }
            })
        }
    }

    @After
    fun stop() {
        stopKoin()
        servers.stop()
    }

    /**
     * The side travels in the KEY_SIDE extra, and setup() takes the screen to resumed so its
     * buttons can be clicked.
     */
    private fun review(side: Side) = Robolectric.buildActivity(
        DocumentReviewActivity::class.java,
        Intent(app, DocumentReviewActivity::class.java).putExtra(DocumentReviewActivity.KEY_SIDE, side),
    ).setup().get()

    /**
     * Stores a 64×40 bitmap, encoded by BitmapUtils.getImgString, under the same per-side key that
     * the capture models write.
     */
    private fun captured(side: Side) {
        registration.shared[DocumentSideCaptureModel.imageKey(side)] =
            BitmapUtils.getImgString(Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888))
    }

    /**
     * Polls up to 500 times, 20 ms apart, idling the looper each time. It returns the first
     * started intent, or null as soon as an alert dialog shows or the polls run out, so null means
     * either an error dialog or no navigation at all.
     */
    private fun awaitNextScreen(): Intent? {
        repeat(500) {
            ShadowLooper.idleMainLooper()
            shadowOf(app).nextStartedActivity?.let { return it }
            if (ShadowAlertDialog.getLatestAlertDialog() != null) return null
            Thread.sleep(20)
        }
        return null
    }

    @Test
    fun `the reviewed back sends both pages and the registration goes on to the face`() {
        registration.openTransaction(servers.backEnd(), until = "document")
        captured(Side.FRONT)
        captured(Side.BACK)

        // the front only leads on to the picture of the back
        review(Side.FRONT).findViewById<View>(R.id.continue_btn).performClick()
        assertEquals(CaptureIdBackImageActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        review(Side.BACK).findViewById<View>(R.id.continue_btn).performClick()

        // Both pictures are kept, so the back's continue uploads two pages before moving on.
        val next = awaitNextScreen()
        // Fails here, rather than with a null dereference below, when a dialog or the time limit
        // ended the wait.
        assertNotNull(next)
        assertEquals(FaceCaptureTutorialActivity::class.java.name, next!!.component!!.className)

        // retaking the back replaces the review
        val retake = review(Side.BACK)
        // A retake needs no wait: it opens the back capture and finishes the review at once.
        retake.findViewById<View>(R.id.retake_btn).performClick()
        assertEquals(CaptureIdBackImageActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(retake.isFinishing)
    }

    @Test
    fun `pages the server refuses send the holder back to capture the front`() {
        registration.openTransaction(servers.backEnd(), until = "document")
        review(Side.BACK).findViewById<View>(R.id.continue_btn).performClick() // no picture kept: no page

        // The !! fails when an error dialog appears in place of navigation.
        assertEquals(CaptureIdFrontActivity::class.java.name, awaitNextScreen()!!.component!!.className)
        // (an error the screen reports goes through ErrorDialogBuilder.withErrorCode, whose ErrorProvider loads a class
        // by a hidden name and can't be made here)
    }
}
