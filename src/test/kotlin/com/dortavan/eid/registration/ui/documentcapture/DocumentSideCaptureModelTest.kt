/*
 * Drives the back and front document-side capture models through one scan each, on a Koin graph
 * built fresh for every test. Each test then checks what the scan's outcome leaves behind: the
 * overlay mode, the image and feedback cached under keys that DocumentSideCaptureModel derives
 * from a Side, the destroyView emissions, the next started activity and whether the host activity
 * finishes. AsyncTask bodies run inline, so idling the main looper once is enough to deliver every
 * result. The first test uses the coordinator that bioSdkModule builds for the activity, and the
 * second swaps in a scripted coordinator.
 */
package com.dortavan.eid.registration.ui.documentcapture

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.Observer
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dortavan.eid.configuration.testSettings
import com.dortavan.eid.di.analyticsModule
import com.dortavan.eid.di.biosdk.bioSdkModule
import com.dortavan.eid.di.common.Common
import com.dortavan.eid.di.eventModule
import com.dortavan.eid.registration.ipv.model.Side
import com.dortavan.eid.registration.ui.documentcapture.back.CaptureIdBackImageModel
import com.dortavan.eid.registration.ui.documentcapture.front.CaptureIdFrontImageModel
import com.dortavan.eid.registration.ui.documentcapture.review.DocumentReviewActivity
import com.dortavan.eid.registration.ui.documentcapture.scanoverlay.BackOfId
import com.dortavan.eid.registration.ui.documentcapture.scanoverlay.DocumentScanSuccess
import com.dortavan.eid.registration.ui.documentcapture.scanoverlay.FrontOfId
import com.dramevik.android.commons.cache.InMemoryCache
import com.dramevik.mid.smartsdk.document.DocumentCaptureFeedback
import com.dramevik.mid.smartsdk.document.ScanDocumentCoordinator
import com.dramevik.mobileid.common.sdk.AndroidNavigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowPausedAsyncTask

/** The ID side pictures, taken with the document coordinator bioSdkModule makes. */
@RunWith(AndroidJUnit4::class)
class DocumentSideCaptureModelTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * setup() brings the plain activity to resumed, so AndroidNavigator can start screens from it
     * and the tests can read isFinishing.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * JUnit makes a new instance for each test method, so every test starts with an empty cache,
     * which the model writes to and the assertions read.
     */
    private val cache = InMemoryCache()

    @Before
    fun start() {
        startKoin {
            androidContext(app)
            // The override module replaces the settings that the earlier modules define with test
            // settings that have developer mode off, and it must come after them to win.
            modules(Common.module, analyticsModule, eventModule, bioSdkModule, module(override = true) {
                single { testSettings(app, developerMode = false) }
            })
        }
        // Every paused AsyncTask runs on the calling thread at once, so its work is done before
        // idleMainLooper delivers what it posted.
        ShadowPausedAsyncTask.overrideExecutor { it.run() }
    }

    @After
    fun stop() = stopKoin()

    @Test
    fun `a side the capture engine can't open keeps its scan overlay, stores no picture and goes nowhere`() {
        val koin = GlobalContext.get()
        // The coordinator is resolved with the activity as its parameter, and the last argument is
        // resolved by type from the same graph.
        val model = CaptureIdBackImageModel(
            AndroidNavigator(activity), cache, Common.JSON, koin.get<ScanDocumentCoordinator> { parametersOf(activity) }, koin.get(),
        )
        val destroyed = mutableListOf<Boolean>()
        // There is no lifecycle owner here, so observeForever records every emitted value, and the
        // list then shows both how many emissions there were and what they were.
        model.destroyView.observeForever(Observer { destroyed.add(it) })

        model.initializeScan()
        model.startPreviewAndCapture()
        ShadowLooper.idleMainLooper()

        assertTrue(model.overlayMode.value is BackOfId)
        assertNull(cache[DocumentSideCaptureModel.imageKey(Side.BACK)])
        // Exactly one emission, false, means the failed start asked for the view to be kept rather
        // than torn down.
        assertEquals(listOf(false), destroyed)
        assertNull(shadowOf(app).nextStartedActivity)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun `a taken picture is kept with its feedback and replaced by the review, a failed one only resets the overlay`() {
        // The deque scripts the coordinator: the first start succeeds, the second fails, and a
        // third would throw NoSuchElementException from removeFirst.
        val takes = ArrayDeque(listOf(true, false))
        val coordinator = object : ScanDocumentCoordinator {
            override fun start(onResult: (Boolean, Bitmap?, DocumentCaptureFeedback?) -> Unit, onProgress: (Int) -> Unit, onFinished: () -> Unit) {
                // A success hands over a 4×4 bitmap with feedback and a failure hands over nulls;
                // onFinished follows in both cases, after the result.
                if (takes.removeFirst()) onResult(true, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), DocumentCaptureFeedback(true, false, true))
                else onResult(false, null, null)
                onFinished()
            }
            override fun pause() = Unit
            override fun observeTracking(observer: Observer<Boolean>) = Unit
        }
        val model = CaptureIdFrontImageModel(AndroidNavigator(activity), cache, Common.JSON, coordinator, GlobalContext.get().get())

        model.startPreviewAndCapture()
        ShadowLooper.idleMainLooper()
        assertTrue(model.overlayMode.value is DocumentScanSuccess)
        assertTrue(cache[DocumentSideCaptureModel.imageKey(Side.FRONT)]!!.isNotEmpty())
        // The feedback is cached as Gson JSON, so decoding it with the same Gson must give back an
        // equal value.
        assertEquals(DocumentCaptureFeedback(true, false, true),
            Common.JSON.gson.fromJson(cache[DocumentSideCaptureModel.feedbackKey(Side.FRONT)], DocumentCaptureFeedback::class.java))
        // nextStartedActivity pops the recorded intent, so the null check at the end sees only
        // intents started after this one.
        assertEquals(DocumentReviewActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)

        // initializeScan resets the model before the second, scripted-to-fail take, which must
        // return the overlay to FrontOfId and open nothing.
        model.initializeScan()
        model.startPreviewAndCapture()
        ShadowLooper.idleMainLooper()
        assertTrue(model.overlayMode.value is FrontOfId)
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
