/*
 * Builds FaceCaptureScene's controller and capture options under Robolectric and checks what each
 * one does. The controller helper runs buildSceneController in a coroutine on MainScope over a
 * fresh SceneView, and the tests then feed it SDK target points or a capture failure. The third
 * test hands the scene's capture options to BioSdk and reads back the SDK's refusal. Nothing
 * launched on MainScope runs until the main looper is idled, so each launch is followed by an idle
 * before its result is read.
 */
package com.dramevik.mid.smartsdk.face

import android.app.Activity
import android.os.Bundle
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dramevik.biometricsdkuiextensions.scene.jointhepoints.JoinThePointsSceneController
import com.dramevik.biometricsdkuiextensions.ui.scene.scene.SceneView
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Cr2dTargetPoint
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.results.FaceImage
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.IBiometricInfo
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.CaptureError
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.FaceCaptureResultListener
import com.dramevik.mid.smartsdk.async.MscAsyncCallbackToContinuation
import com.jalravik.mph_bio_sdk.android.sdk.BioSdk
import com.jalravik.mph_bio_sdk.android.sdk.msc.IFaceCaptureOptions
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.error.BioSDKException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowPausedAsyncTask

/** The selfie's join-the-points scene, as FaceCaptureScene builds it on the scene library. */
@RunWith(AndroidJUnit4::class)
class FaceCaptureSceneTest {

    /**
     * Both outcomes are ignored, because the tests check the scene's own state and the SDK's
     * answer, not what reaches the listener.
     */
    private val noResults = object : FaceCaptureResultListener {
        override fun onCaptureSuccess(image: FaceImage) = Unit
        override fun onCaptureFailure(captureError: CaptureError, biometricInfo: IBiometricInfo, extraInfo: Bundle) = Unit
    }

    /**
     * Returns the view together with the controller so that a test can count the target views the
     * scene put on it.
     */
    private fun controller(targets: Int): Pair<SceneView, JoinThePointsSceneController> {
        val view = SceneView(Robolectric.buildActivity(Activity::class.java).setup().get())
        var controller: JoinThePointsSceneController? = null
        // MainScope dispatches to the main thread, which Robolectric keeps paused, so this body
        // only runs during the idle below.
        MainScope().launch { controller = FaceCaptureScene(view, targets, noResults).buildSceneController() }
        // Drains the main looper so the launched coroutine finishes before the controller is read;
        // if it were still suspended, the `!!` below would throw.
        ShadowLooper.idleMainLooper()
        return view to controller!!
    }

    @Test
    fun `the SDK's targets become the scene's, each new current one taking over and a stray number kept in range`() {
        // Asking for three targets gives the SceneView exactly three target views.
        val (view, scene) = controller(targets = 3)
        assertEquals(3, view.retrieveTargetViews().size)

        // As the assertions read it, the fifth argument is the target's number and the last one
        // marks it as current. Number 0 arrives flagged current and becomes the current target.
        scene.update(Cr2dTargetPoint(100, 100, 20, true, 0, true))
        assertEquals(0, scene.currentTarget)
        // Number 1 arrives without the current flag, so target 0 stays current.
        scene.update(Cr2dTargetPoint(200, 100, 20, true, 1, false))
        assertEquals(0, scene.currentTarget)
        // Number 7 is flagged current but is out of range for three targets, so it is held at the
        // last index: 7 becomes 2.
        scene.update(Cr2dTargetPoint(300, 100, 20, true, 7, true))
        assertEquals(2, scene.currentTarget)
    }

    @Test
    fun `a failure before any target was shown ends the capture at once`() {
        var failed = false
        // The callback runs inside captureFailure itself, since `failed` is already true without
        // any looper idle.
        controller(targets = 2).second.captureFailure { failed = true }
        assertTrue(failed)
    }

    @Test
    fun `the selfie's capture options open the capture engine and its absence comes back to the coordinator as LIBS_NOT_FOUND`() {
        // Runs AsyncTask work inline on the calling thread, so the SDK's handler creation answers
        // within the looper idle below.
        ShadowPausedAsyncTask.overrideExecutor { it.run() }
        val view = SceneView(Robolectric.buildActivity(Activity::class.java).setup().get())
        // The capture options are read straight from the scene, without building a controller.
        val options: IFaceCaptureOptions = FaceCaptureScene(view, 3, noResults).captureOptions
        var outcome: Result<Any>? = null
        MainScope().launch {
            // suspendCoroutine hands the continuation to the SDK wrapped as its callback, and
            // runCatching turns a failed resumption into a failed Result.
            outcome = runCatching { suspendCoroutine { BioSdk.createFaceCaptureHandler(view.context, options, MscAsyncCallbackToContinuation(it)) } }
        }
        ShadowLooper.idleMainLooper()

        // `outcome` is only set if the coroutine finished during the idle above.
        val error = outcome!!.exceptionOrNull()
        assertTrue(error is BioSDKException)
        assertEquals("LIBS_NOT_FOUND", error!!.message)
    }
}
