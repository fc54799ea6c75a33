/*
 * Tests that the tutorial screens lead where they should, run under Robolectric with Koin started
 * before each test from Common.module, configurationModule and the TestRegistration's module, and
 * stopped after it. Each test builds a tutorial activity, clicks its buttons by id, and reads the
 * next started intent off the shadow application to see which screen followed. captureStarted
 * checks that a capture screen replaces the whole task and returns the hand it was asked for. The
 * last test makes the stub IPV server hold its reply, destroys the screen while the submission
 * waits, then releases the reply and collects any uncaught exceptions on the main thread.
 */
package com.dortavan.eid.registration.ui.fingercapture.tutorial

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dortavan.eid.R
import com.dortavan.eid.configuration.testSettings
import com.dortavan.eid.di.common.Common
import com.dortavan.eid.di.configurationModule
import com.dortavan.eid.registration.TestRegistration
import com.dortavan.eid.registration.ui.facecapture.FaceCaptureActivity
import com.dortavan.eid.registration.ui.facecapture.tutorial.FaceCaptureTutorialActivity
import com.dortavan.eid.registration.ui.fingercapture.FingerCaptureActivity
import com.dortavan.stubs.server.BackEnd
import com.dortavan.stubs.server.Exchange
import com.dortavan.stubs.server.IpvServer
import com.dortavan.stubs.server.LocalServers
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.tutorial.DynamicButtonsAnimationTutorialStep
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BioCaptureMode
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.job
import org.junit.After
import org.junit.Assert.assertEquals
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

/** The finger-capture tutorials and the selfie's tutorial, and where they lead. */
@RunWith(AndroidJUnit4::class)
class FingerCaptureTutorialActivityTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * developerMode = false builds the settings with developer mode off for every test in this
     * class.
     */
    private val registration = TestRegistration(app, testSettings(app, developerMode = false))

    @Before
    fun start() {
        // Koin must be running before any activity is built, because the screens get their
        // dependencies from it. stopKoin in @After lets the next test start a fresh context, since
        // Koin refuses a second start.
        startKoin {
            androidContext(app)
            modules(Common.module, configurationModule, registration.module())
        }
    }

    @After
    fun stop() = stopKoin()

    /**
     * The receiver is cast to Activity, so calling this on anything else throws
     * ClassCastException. A missing id gives a null Button, and the click then fails.
     */
    private fun Any.button(id: Int) = (this as android.app.Activity).findViewById<Button>(id)

    /** The capture screen the tutorial opened in place of the whole task, and the hand it asks for. */
    private fun captureStarted(): BioCaptureMode {
        // nextStartedActivity takes the oldest queued intent off the shadow's queue. An earlier
        // intent that a test has not read would be returned here instead.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(FingerCaptureActivity::class.java.name, intent.component!!.className)
        // Masking with the flag checks only that CLEAR_TASK is set, whatever other flags the
        // intent carries.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // Every extra is read and only the BioCaptureMode values are kept, so the check does not
        // depend on the extra's key. single() fails if there is none or more than one.
        return intent.extras!!.keySet().map { intent.extras!!.get(it) }.filterIsInstance<BioCaptureMode>().single()
    }

    @Test
    fun `the both-hands tutorial offers the disability path first and ends in the right hand's capture once its last animation is over`() {
        // setup() runs create, start, resume and makes the activity visible, so the first step is
        // on screen.
        val screen = Robolectric.buildActivity(FingerCaptureTutorialActivity::class.java).setup().get()

        // The third button opens the disability tutorial. The next line reads that intent off the
        // queue so that captureStarted later sees the capture intent.
        screen.button(R.id.tutorial_third_button).performClick()
        assertEquals(FingerDisabilityTutorialActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        // Three clicks on the first button move from step 0 to step 3. The next line ends step 3's
        // animation before the last click.
        repeat(3) { screen.button(R.id.tutorial_first_button).performClick() }
        assertEquals(3, screen.currentStepIndex)
        (screen.steps[3] as DynamicButtonsAnimationTutorialStep).onAnimationDone()
        // The capture starts only on this click, after the last step's animation is reported done.
        screen.button(R.id.tutorial_first_button).performClick()
        assertEquals(BioCaptureMode.FINGERPRINT_RIGHT_HAND, captureStarted())
    }

    @Test
    fun `after the right hand the change-hand tutorial leads to the left hand's capture`() {
        // The change-hand tutorial has exactly one step, as single() on the next line requires.
        val screen = Robolectric.buildActivity(ChangeHandTutorialActivity::class.java).setup().get()
        (screen.steps.single() as DynamicButtonsAnimationTutorialStep).onAnimationDone()

        screen.button(R.id.tutorial_first_button).performClick()
        assertEquals(BioCaptureMode.FINGERPRINT_LEFT_HAND, captureStarted())
    }

    @Test
    fun `the selfie's tutorial shows holding the phone, then centering the face, and opens the capture`() {
        val screen = Robolectric.buildActivity(FaceCaptureTutorialActivity::class.java).setup().get()
        // For steps 0 and 1, the header is read before that step's animation is ended and the
        // first button is clicked. The list therefore holds the headers in the order they were
        // shown. The second click is the one that starts the face capture.
        val headers = (0..1).map {
            val header = screen.findViewById<TextView>(R.id.tutorial_header).text.toString()
            (screen.steps[it] as DynamicButtonsAnimationTutorialStep).onAnimationDone()
            screen.button(R.id.tutorial_first_button).performClick()
            header
        }

        val expected = listOf(R.string.face_capture_tutorial_bring_your_phone_header, R.string.face_capture_tutorial_center_your_face_header)
        // Both headers are compared as the resolved strings, in order.
        assertEquals(expected.map(app::getString), headers)
        assertEquals(FaceCaptureActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun `the disability tutorial's support button opens the help page`() {
        val screen = Robolectric.buildActivity(FingerDisabilityTutorialActivity::class.java).setup().get()

        screen.button(R.id.tutorial_third_button).performClick()
        // Settings comes from the Koin graph started in @Before, so the expected link is the same
        // configured help URL the screen uses.
        assertEquals(Uri.parse(get<Settings>(Settings::class.java).info.webLinkHelp), shadowOf(app).nextStartedActivity.data)
    }

    /** The error dialog's ErrorProvider can't be made here: a dialog the screen would show ends as an uncaught exception. */
    @Test
    fun `leaving the disability tutorial while its submission runs reports no error`() {
        val ipv = IpvServer()
        // held starts false, so the exchanges made while the transaction opens are answered at
        // once.
        val held = AtomicBoolean(false)
        val answer = CountDownLatch(1)
        // The wrapper delegates everything to ipv except handle. Once held is set, handle blocks
        // the server's thread on the latch until the test counts it down.
        val servers = LocalServers(listOf(object : BackEnd by ipv {
            override fun handle(exchange: Exchange) {
                if (held.get()) answer.await()
                ipv.handle(exchange)
            }
        })).start(app.getString(R.string.server_url))
        // The main thread's handler is swapped for one that only collects the exceptions, so a
        // failure raised on the main looper is recorded instead of being thrown. The finally block
        // puts the old handler back.
        val main = Thread.currentThread()
        val handler = main.uncaughtExceptionHandler
        val errors = mutableListOf<Throwable>()
        main.setUncaughtExceptionHandler { _, e -> errors += e }
        try {
            // The transaction is opened up to the fingerprints stage while replies are still
            // answered at once.
            registration.openTransaction(ipv, until = "fingerprints")
            held.set(true)
            val controller = Robolectric.buildActivity(FingerDisabilityTutorialActivity::class.java).setup()
            // This click starts the submission, whose request now waits on the latch.
            controller.get().button(R.id.tutorial_first_button).performClick()
            // The screen is paused, stopped and destroyed while its request is still unanswered.
            controller.pause().stop().destroy()
            answer.countDown()
            // The coroutine scope's job is the parent of the submission's coroutines.
            val submission = controller.get().lifecycleScope.coroutineContext.job
            // This polls up to 500 times, idling the main looper and sleeping 10 ms while the job
            // still has children, so continuations posted after the reply run here. That is
            // roughly 5 s at most.
            repeat(500) { if (submission.children.any()) { ShadowLooper.idleMainLooper(); Thread.sleep(10) } }
            // A last idle runs anything that was posted after the job's final child ended.
            ShadowLooper.idleMainLooper()
        } finally {
            main.uncaughtExceptionHandler = handler
            servers.stop()
        }

        // Comparing with an empty list prints any collected exceptions if the test fails.
        assertEquals(emptyList<Throwable>(), errors)
    }
}
