/*
 * Shows the full-screen front-ID capture screen and binds its layout to a CaptureIdFrontModel. On
 * every resume the activity asks the model to initialize, passes it the current intent, and checks
 * camera permission. Preview and capture start only once permission is granted, and a denial opens
 * the permissions onboarding screen. The model's destroyView LiveData tells the activity to tear
 * down the Morpho surface. That observer is attached in onResume and removed in onPause, so it is
 * active only while the screen is resumed.
 */
package com.dortavan.eid.registration.ui.documentcapture.front

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.reflect.GeneratedMarker
import com.dramevik.mid.analytics.AnalyticsInfo
import com.dramevik.mobileid.common.permission.CameraPermission
import com.dramevik.mobileid.common.sdk.AndroidNavigator
import com.dortavan.eid.R
import com.dortavan.eid.databinding.ActivityCaptureIdFrontBinding
import com.dortavan.eid.registration.ui.EnrollmentBaseActivity
import com.dortavan.eid.ui.onboarding.OnBoardingPermissionsActivity
import morpho.urt.msc.mscengine.MorphoSurfaceView
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

@GeneratedMarker
class
CaptureIdFrontActivity : EnrollmentBaseActivity(), AnalyticsInfo {
    override val name = ""

    private val captureIdFrontModel: CaptureIdFrontModel by viewModel { parametersOf(this, this) }

    private val cameraPermission: CameraPermission by lazy { CameraPermission(this) }

    // Only a true value tears down the surface; false and null are logged and ignored.
    private val destroyViewObserver = Observer<Boolean?> {
        log.d("" + it)
        if (it == true) destroyView()
    }

    override fun onBackPressed() {
        // no-op. back button disabled on scan screen
    }

    // The full-screen flag is set before super.onCreate and setContentView, so the window is
    // configured before the layout is inflated.
    override fun onCreate(savedInstanceState: Bundle?) {
        //Set full screen
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        super.onCreate(savedInstanceState)
        val binding: ActivityCaptureIdFrontBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_capture_id_front
        )
        // Setting the lifecycle owner lets LiveData exposed by the bound view model update the
        // layout.
        binding.lifecycleOwner = this
        binding.viewModel = captureIdFrontModel
    }

    override fun onDestroy() {
        super.onDestroy()
        // The surface is also released here, which covers the case where destroyView never emitted
        // true.
        destroySurface()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent makes the next onResume pass the new intent to handleIntent
        // instead of the launching one.
        setIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        captureIdFrontModel.onPause()
        // Observation is restarted in each onResume, so removing it here keeps destroyView
        // handling limited to the resumed state.
        captureIdFrontModel.destroyView.removeObservers(this)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A true result starts preview and capture, and a false result sends the user to the
        // permissions onboarding screen.
        cameraPermission.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults
        ) { result: Boolean ->
            if (result) {
                checkToStartPreviewAndCapture()
            } else {
                AndroidNavigator(this).navigate(OnBoardingPermissionsActivity::class.java)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        initializeScan()
    }

    private fun checkToStartPreviewAndCapture() {
        // Checks permission again, so capture never starts without camera access, even when called
        // from the permission result path.
        if (cameraPermission.hasPermission) {
            captureIdFrontModel.startPreviewAndCapture()
        }
    }

    private fun destroySurface() {
        findViewById<MorphoSurfaceView>(R.id.morphoSurfaceView).onDestroy()
    }

    private fun destroyView() {
        destroySurface()
    }

    private fun initializeScan() {
        // The order matters: the model is initialized and given the intent before permission
        // handling, which may start capture straight away.
        captureIdFrontModel.initializeScan()
        captureIdFrontModel.handleIntent(intent)
        // If permission is already granted, capture starts at once; otherwise the outcome arrives
        // later in onRequestPermissionsResult.
        requestPermission()

        captureIdFrontModel.destroyView.observe(this, destroyViewObserver)
    }

    private fun requestPermission() {
        if (cameraPermission.hasPermission) {
            checkToStartPreviewAndCapture()
        } else {
            cameraPermission.requestPermission()
        }
    }

    @GeneratedMarker
    companion object {
        const val SKIP_BACK_SCAN_MODE = ""
    }
}
