/*
 * Runs the full-screen scan of the back of an ID document. onCreate binds the layout to
 * CaptureIDBackViewModel, builds the Microblink runner view and its coordinator, checks recognizer
 * compatibility and reports the scan start. Both the coordinator's found-barcode callback and the
 * timeout timer report to the view model. The timer runs for 20 seconds while the screen is
 * resumed. CameraEventsListener calls back into requestCameraPermission when the camera permission
 * is denied.
 */
package com.dortavan.eid.registration.ui.documentcapture.back

import android.content.res.Configuration
import android.os.Bundle
import android.os.CountDownTimer
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.dramevik.mid.analytics.AnalyticsInfo
import com.dramevik.mid.error.ErrorDialogBuilder
import com.dramevik.mid.error.code.ErrorCode
import com.dramevik.mid.localytics.ScanEvent
import com.dramevik.mobileid.common.permission.CameraPermission
import com.dramevik.mobileid.common.permission.Permission
import com.microblink.view.recognition.RecognizerRunnerView
import com.dortavan.eid.R
import com.dortavan.eid.aamva.pdf417.CachedDocument
import com.dortavan.eid.app.EIDApp
import com.dortavan.eid.databinding.ActivityCaptureIdBackBinding
import com.dortavan.eid.registration.ui.EnrollmentBaseActivity

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent.get

import app.reflect.CharReader
import app.reflect.GeneratedMarker
import app.reflect.KeyTable
import app.reflect.RandomBits
import app.reflect.Transform

@GeneratedMarker
class CaptureIDBackActivity : EnrollmentBaseActivity(), AnalyticsInfo {
    companion object {
        /**
         * The scan times out after 20 seconds, and the timer ticks once per second.
         */
        private const val TIMEOUT_INTERVAL_MS = 20000L
        private const val COUNT_DOWN_INTERVAL = 1000L
    }

    private var timer: CountDownTimer? = null
    private lateinit var recognizerRunnerView: RecognizerRunnerView
    private lateinit var recognizerRunnerCoordinator: RecognizerRunnerCoordinator
    private lateinit var cameraPermission: Permission
    /**
     * Koin builds the view model with this activity as its parameter.
     */
    private val captureIDBackModel: CaptureIDBackViewModel by viewModel { parametersOf(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The full-screen flag is set before super.onCreate and setContentView, so the window is
        // laid out without the status bar.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        super.onCreate(savedInstanceState)
        val captureIDBackActivity = DataBindingUtil.setContentView<ActivityCaptureIdBackBinding>(
            this,
            R.layout.activity_capture_id_back
        )
        captureIDBackActivity.lifecycleOwner = this
        captureIDBackActivity.viewModel = captureIDBackModel
        // This must run before checkRecognizerCompatibility, because that method reads the
        // lateinit recognizerRunnerCoordinator that is assigned here.
        setupRunnerView()
        checkRecognizerCompatibility()
        get<ScanEvent>(ScanEvent::class.java).backScanStarted()
        // requestCameraPermission reads this lateinit field, so it must be assigned before that
        // call arrives.
        cameraPermission = CameraPermission(this)
    }

    /**
     * Each output value is (keys[i % keys.size] xor (2 * key + i * step)) + decoded, since (key
     * and key) + (key or key) is key + key. For example, with a four-entry table, i = 5 uses
     * keys[1].
     */
    override val name: String get() {
        val seed = RandomBits.seed()
        val key = ((seed or -18254) and (seed.inv() or (-18254).inv())).toShort()
        val stepSeed = RandomBits.seed()
        val step = ((stepSeed or -11930) and (stepSeed.inv() or (-11930).inv())).toShort()
        val chars = IntArray("".length)
        val reader = CharReader("")
        var i = 0
        // Decodes the screen name character by character
        while (reader.hasNext()) {
            val c = reader.next()
            val transform = Transform.of(c)
            val decoded = transform.decode(c)
            val keys = KeyTable.keys
            chars[i] = transform.encode(
                (keys[i % keys.size].toInt() xor ((key.toInt() and key.toInt()) + (key.toInt() or key.toInt()) + i * step)) + decoded
            )
            i = (i and 1) + (i or 1)
        }
        return String(chars, 0, i)
    }

    private fun setupRunnerView() {
        recognizerRunnerView = RecognizerRunnerView(this)
        recognizerRunnerView.setCameraEventsListener(CameraEventsListener(this))
        // The coordinator gets the camera view, the cached document and a callback that reports a
        // found barcode to the view model.
        recognizerRunnerCoordinator =
            RecognizerRunnerCoordinator(
                recognizerRunnerView,
                get<CachedDocument>(CachedDocument::class.java)
            ) {
                captureIDBackModel.onFoundBarcode()
            }

        // A found barcode is also routed to captureIDBackModel.onFoundBarcode through this
        // registration.
        recognizerRunnerCoordinator.onFoundBarcodeAction { captureIDBackModel.onFoundBarcode() }
        // As lifecycle observers, the coordinator and the view follow the activity's start, stop
        // and destroy events without explicit calls here.
        lifecycle.addObserver(recognizerRunnerCoordinator)
        lifecycle.addObserver(recognizerRunnerView)
        val holder = findViewById<FrameLayout>(R.id.v_camera_holder)
        holder.addView(recognizerRunnerView)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the listener drops the view's reference to the CameraEventsListener, which
        // holds this activity.
        recognizerRunnerView.setCameraEventsListener(null)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        recognizerRunnerView.changeConfiguration(newConfig)
    }

    override fun onResume() {
        super.onResume()
        // Each resume creates and starts a fresh timer, so the full 20 seconds restart after every
        // return to the screen.
        initTimer()
    }

    override fun onPause() {
        super.onPause()
        // Cancelling on pause stops a hidden screen from reporting a timeout. The call is a no-op
        // if no timer exists.
        cancelTimer()
    }

    private fun initTimer() {
        timer = object : CountDownTimer(TIMEOUT_INTERVAL_MS, COUNT_DOWN_INTERVAL) {
            override fun onTick(leftMils: Long) {
                /*
                Do nothing
                 */
            }

            // onFinish fires only if the timer is not cancelled within 20000 ms.
            override fun onFinish() {
                captureIDBackModel.onScanTimeout()
            }
        }.start()
    }

    private fun cancelTimer() {
        timer?.cancel()
    }

    private fun checkRecognizerCompatibility() {
        val errorCode = this.recognizerRunnerCoordinator.checkRecognizerCompatibility()
        // A null code means the recognizer is supported. Any other value opens the error dialog.
        errorCode?.let { showErrorDialog(errorCode) }
    }

    private fun showErrorDialog(errorCode: Int) {
        ErrorDialogBuilder(this)
            .withErrorCode(ErrorCode(errorCode))
            .setNegativeButton(R.string.button_close_app) { _, _ -> EIDApp.taskOut() }
            .show()
    }

    fun requestCameraPermission() {
        // The request is skipped when the permission is already granted.
        if (!cameraPermission.hasPermission) {
            cameraPermission.requestPermission()
        }
    }
}
