/*
 * Drives the finger capture for the hand given by captureMode. The lifecycle object is built by
 * the coordinator factory on first start, with this ViewModel's scope and a listener that routes
 * results back here, and it is reused until onDestroy drops it. The overlay starts as the centring
 * overlay, changes to the no-tapping overlay on a tap, and goes back to centring after an error.
 * On success, the images and the score are cached, the success screen opens, and this screen
 * closes. The hosting screen has to forward onPause and onDestroy.
 */
package com.dortavan.eid.registration.ui.fingercapture

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramevik.android.commons.cache.Cache
import com.dramevik.android.commons.log.Logger
import com.dramevik.mid.localytics.RegistrationEvent
import com.dramevik.mid.smartsdk.CaptureListener
import com.dramevik.mid.smartsdk.SmartSdkLifecycle
import com.dramevik.mid.smartsdk.finger.FingerCaptureData
import com.dramevik.mid.smartsdk.model.BioSdkCaptureError
import com.dramevik.mobileid.common.extensions.startWith
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.common.sdk.Navigator
import com.dramevik.mobileid.overlay.ViewOverlayMode
import com.dortavan.eid.registration.ui.fingercapture.overlay.FingerCaptureNoTappingOverlay
import com.dortavan.eid.registration.ui.fingercapture.overlay.FingerCenterOverlay
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BioCaptureMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Captures the four fingers of the hand of [captureMode] with the biometric SDK's coordinator; the
 * finger images (by location) and the hand's score are kept in [cache] for the result screen.
 */
class FingerCaptureModel internal constructor(
    private val coordinator: (CoroutineScope, CaptureListener<FingerCaptureData>) -> SmartSdkLifecycle,
    private val cache: Cache,
    private val navigator: Navigator,
    private val captureMode: BioCaptureMode,
    @Suppress("UNUSED_PARAMETER") event: RegistrationEvent,
) : ViewModel() {

    private val log: Logger by LoggerFactory()

    private val _overlayMode = MutableLiveData<ViewOverlayMode>().startWith(FingerCenterOverlay())
    val overlayMode: MutableLiveData<ViewOverlayMode> get() = _overlayMode

    private val listener = object : CaptureListener<FingerCaptureData> {
        override fun onSuccess(result: FingerCaptureData) = onCaptured(result)
        override fun onError(error: BioSdkCaptureError) = onCaptureError(error)
    }

    /**
     * Null before the first start and again after onDestroy.
     */
    private var capture: SmartSdkLifecycle? = null

    fun startFingerCapture() {
        // The factory is called only when no capture exists yet. Later calls reuse the same
        // object.
        val lifecycle = capture ?: coordinator(viewModelScope, listener).also { capture = it }
        viewModelScope.launch {
            // Destroy, setup, start: any earlier run is released before the capture is configured
            // again.
            lifecycle.destroy()
            lifecycle.setup()
            lifecycle.start()
        }
    }

    /** The screen was tapped: the hand is to be held still over the camera instead. */
    fun tapScreen() {
        _overlayMode.value = FingerCaptureNoTappingOverlay()
    }

    fun onPause() {
        // Does nothing if no capture has been started.
        capture?.stop()
    }

    fun onDestroy() {
        val lifecycle = capture ?: return
        // Cleared first, so a later startFingerCapture builds a fresh object instead of reusing
        // the one being destroyed.
        capture = null
        viewModelScope.launch { lifecycle.destroy() }
    }

    private fun onCaptured(result: FingerCaptureData) {
        // Each image is stored under its location's name in upper case, and an earlier image for
        // the same location is overwritten.
        result.images.forEach { (location, image) -> cache[location.name.uppercase()] = image }
        // The score is stored as a decimal string under the mode's name, so a score of 42 becomes
        // "42".
        cache[captureMode.name] = result.score.toString()
        navigator.navigate(FingerCaptureSuccessActivity::class.java, { bundle ->
            bundle.putSerializable(FingerCaptureSuccessActivity.KEY_BIO_CAPTURE_MODE, captureMode)
            bundle.putLong(FingerCaptureSuccessActivity.KEY_BIO_CAPTURE_SCORE, result.score)
            bundle.putLong(FingerCaptureSuccessActivity.KEY_BIO_CAPTURE_THRESHOLD, result.threshold)
        })
        // Closing this screen means that going back from the success screen does not return to the
        // capture.
        navigator.finishCurrent()
    }

    /** The capture failed: the hand is asked for again. */
    private fun onCaptureError(error: BioSdkCaptureError) {
        log.e(error.toString())
        // postValue can be called from any thread, so it works whatever thread the SDK reports the
        // error on.
        _overlayMode.postValue(FingerCenterOverlay())
        // Only start is called here. If onDestroy has already cleared the capture, nothing
        // restarts.
        viewModelScope.launch { capture?.start() }
    }
}
