/*
 * Hosts a full-screen capture of the back of an ID document and hands the scanning work to a
 * Koin-injected view model that is bound to the layout. Each resume re-initialises the scan,
 * passes the current intent to the model, and starts preview and capture only while camera
 * permission is held. If the user denies the permission request, the activity opens the onboarding
 * permissions screen instead. Between resume and pause, the activity watches the model's
 * destroyView data, and a true value tears down the Morpho surface view. The same teardown also
 * runs in onDestroy.
 */
package com.dortavan.eid.registration.ui.documentcapture.back

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.dramevik.mid.analytics.AnalyticsInfo
import com.dramevik.mobileid.common.permission.CameraPermission
import com.dramevik.mobileid.common.permission.Permission
import com.dramevik.mobileid.common.sdk.AndroidNavigator
import com.dortavan.eid.R
import com.dortavan.eid.databinding.ActivityCaptureIdBackImageBindingImpl
import com.dortavan.eid.ui.onboarding.OnBoardingPermissionsActivity
import morpho.urt.msc.mscengine.MorphoSurfaceView
import obfuscation.KeepFromObfuscation
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

@KeepFromObfuscation
class CaptureIdBackImageActivity : AppCompatActivity(), AnalyticsInfo {

    override val name: String = ""

    companion object {
        const val SKIP_FRONT_REVIEW = ""
        const val FLIP_DOCUMENT_MODE = ""
    }

    private lateinit var cameraPermission: Permission
    /**
     * Koin resolves this lazily on first access, passing the activity twice as its parameters; the
     * first access is the binding assignment in onCreate.
     */
    private val captureIdBackImageModel: CaptureIdBackImageModel by viewModel { parametersOf(this, this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        //Hide notification bar / status bar and set full screen mode
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        super.onCreate(savedInstanceState)
        val binding: ActivityCaptureIdBackImageBindingImpl = DataBindingUtil.setContentView(
            this@CaptureIdBackImageActivity,
            R.layout.activity_capture_id_back_image
        )
        binding.lifecycleOwner = this
        binding.viewModel = captureIdBackImageModel
        // Later lifecycle callbacks rely on this lateinit field, so it must be set here before
        // onResume runs.
        cameraPermission = CameraPermission(this)
    }

    override fun onResume() {
        super.onResume()
        initializeScan()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent means the next onResume hands this new intent to
        // handleIntent rather than the one that launched the activity.
        setIntent(intent)
    }

    private fun checkToStartPreviewAndCapture() {
        if (cameraPermission.hasPermission) {
            captureIdBackImageModel.startPreviewAndCapture()
        }
    }

    private fun initializeScan() {
        captureIdBackImageModel.initializeScan()
        captureIdBackImageModel.handleIntent(intent)
        requestPermission()
        // The observer is removed in onPause, so it is only attached while the activity is
        // resumed.
        captureIdBackImageModel.destroyView.observe(this, destroyViewObserver)
    }

    private val destroyViewObserver: Observer<Boolean> = Observer { destroy ->
        if (destroy == true) {
            destroyView()
        }
    }

    private fun requestPermission() {
        if (cameraPermission.hasPermission) {
            checkToStartPreviewAndCapture()
        } else {
            // The outcome arrives later in onRequestPermissionsResult and is not handled here.
            cameraPermission.requestPermission()
        }
    }

    override fun onPause() {
        super.onPause()
        captureIdBackImageModel.onPause()
        captureIdBackImageModel.destroyView.removeObservers(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroySurface()
    }

    override fun onBackPressed() {
        // Empty onBackPressed to avoid leaving flow.
    }

    private fun destroyView() {
        destroySurface()
    }

    private fun destroySurface() {
        findViewById<MorphoSurfaceView>(R.id.morphoSurfaceView).onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // The permission helper interprets the result and calls this lambda with whether the
        // camera was granted.
        cameraPermission.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults
        ) { granted ->
            when {
                granted -> {
                    checkToStartPreviewAndCapture()
                }
                else -> {
                    AndroidNavigator(this@CaptureIdBackImageActivity).navigate(OnBoardingPermissionsActivity::class.java)
                }
            }
        }
    }
}
