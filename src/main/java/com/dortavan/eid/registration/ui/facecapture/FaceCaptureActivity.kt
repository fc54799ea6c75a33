/*
 * Runs the selfie capture. The SDK lifecycle object is resolved from Koin with the activity's
 * coroutine scope, the camera surface and two listeners, and it is torn down and started again
 * every time the screen resumes with camera permission. On success, the result string is stored in
 * the shared-preferences cache under the review key and the review activity replaces this screen.
 * On error, the initial overlay returns and capture starts again. Pausing stops the capture, and
 * destroying the activity releases it in a coroutine that cannot be cancelled.
 */
package com.dortavan.eid.registration.ui.facecapture

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.dramevik.android.commons.cache.Cache
import com.dramevik.mid.smartsdk.CaptureListener
import com.dramevik.mid.smartsdk.SmartSdkLifecycle
import com.dramevik.mid.smartsdk.face.FaceEventsListener
import com.dramevik.mid.smartsdk.model.BioSdkCaptureError
import com.dramevik.mobileid.common.permission.CameraPermission
import com.dramevik.mobileid.core.cache.CacheModule
import com.dramevik.mobileid.overlay.mode
import com.dortavan.eid.databinding.ActivityRegistrationFaceCaptureBinding
import com.dortavan.eid.registration.ui.EnrollmentBaseActivity
import com.dortavan.eid.registration.ui.facecapture.review.FaceReviewActivity
import com.dortavan.eid.registration.ui.facecapture.review.FaceReviewViewModel
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.android.ext.android.getDefaultScope
import org.koin.core.parameter.parametersOf

/**
 * Takes the selfie with the biometric SDK (liveness included); the Base64 picture it gives is kept
 * for [FaceReviewActivity], which is opened in this screen's place.
 */
class FaceCaptureActivity : EnrollmentBaseActivity() {

    override val name: String = FaceCaptureActivity::class.java.simpleName

    private lateinit var binding: ActivityRegistrationFaceCaptureBinding
    private lateinit var cameraPermission: CameraPermission
    /**
     * One overlay instance is shared by onCreate, the error handler and the face events, so hide
     * acts on the overlay that is actually shown.
     */
    private val initialOverlay = FaceCaptureInitialOverlay()

    private val cache: Cache by lazy { CacheModule.sharedPrefs(getDefaultScope()) }

    private val listener = object : CaptureListener<String> {
        override fun onSuccess(result: String) {
            // Stored before the review activity starts, because that screen reads the picture
            // under this same key.
            cache[FaceReviewViewModel.FACE_IMAGE_CACHE_KEY] = result
            startActivity(Intent(this@FaceCaptureActivity, FaceReviewActivity::class.java))
            // Finishing means that going back from the review does not return to this capture.
            finish()
        }

        override fun onError(error: BioSdkCaptureError) {
            log.e(error.toString())
            binding.sceneOverlay.mode(initialOverlay)
            // Only start is called, because setup already ran in startCapture.
            lifecycleScope.launch { faceCapture.start() }
        }
    }

    private val faceEvents = object : FaceEventsListener {
        // The first face detected in the camera hides the instructions overlay.
        override fun onFaceIn() = initialOverlay.hide()
    }

    private val faceCapture: SmartSdkLifecycle by lazy {
        // Lazy, because the binding must already be inflated in onCreate when the surface is
        // handed over on first access.
        get { parametersOf(lifecycleScope, binding.sceneSurface, listener, faceEvents) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegistrationFaceCaptureBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.sceneOverlay.mode(initialOverlay)
        cameraPermission = CameraPermission(this)
    }

    override fun onResume() {
        super.onResume()
        // Without permission, the request is made and capture starts from the result callback
        // instead.
        if (cameraPermission.hasPermission) {
            startCapture()
        } else {
            cameraPermission.requestPermission()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Refusing the camera closes the screen, because no capture is possible.
        cameraPermission.onRequestPermissionsResult(requestCode, permissions, grantResults) { granted: Boolean ->
            if (granted) startCapture() else finish()
        }
    }

    private fun startCapture() {
        lifecycleScope.launch {
            // Destroy runs before setup, so a capture left over from an earlier resume is released
            // before a new one is configured, then started.
            faceCapture.destroy()
            faceCapture.setup()
            faceCapture.start()
        }
    }

    override fun onPause() {
        super.onPause()
        // Only stops the capture. Its resources are released in onDestroy or by the next
        // startCapture.
        faceCapture.stop()
    }

    override fun onBackPressed() {
        // Back asks whether to cancel the enrollment instead of just leaving the screen.
        enrollmentCancel.showDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        // super.onDestroy has already cancelled lifecycleScope, so without NonCancellable the
        // release would not run.
        lifecycleScope.launch(NonCancellable) { faceCapture.destroy() }
    }

    companion object {
        /** No selfie came out of the capture: [activity] gives way to a new capture. */
        fun showErrorActivity(activity: Activity) {
            // Opens a fresh capture screen and then closes the calling activity.
            activity.startActivity(Intent(activity, FaceCaptureActivity::class.java))
            activity.finish()
        }
    }
}
