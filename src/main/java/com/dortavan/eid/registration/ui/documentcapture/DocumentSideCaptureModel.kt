/*
 * Runs one capture of a document side. The view calls initializeScan, then startPreviewAndCapture,
 * and onPause when it leaves the screen. On a good result, the coordinator's callback stores the
 * image string and serialized quality feedback in the shared cache under keys built from the
 * side's page name, and shows the success overlay. A failed attempt restores the side's guide
 * overlay. When the coordinator finishes after a success, the view is told to close and the
 * subclass's onCaptured picks the next screen.
 */
package com.dortavan.eid.registration.ui.documentcapture

import android.content.Intent
import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dramevik.android.commons.cache.Cache
import com.dramevik.mid.smartsdk.document.DocumentCaptureFeedback
import com.dramevik.mid.smartsdk.document.ScanDocumentCoordinator
import com.dramevik.mobileid.common.extensions.startWith
import com.dramevik.mobileid.common.http.Json
import com.dramevik.mobileid.common.sdk.Navigator
import com.dramevik.mobileid.overlay.ViewOverlayMode
import com.dortavan.eid.registration.ipv.model.Side
import com.dortavan.eid.registration.ui.documentcapture.review.DocumentReviewActivity
import com.dortavan.eid.registration.ui.documentcapture.scanoverlay.BackOfId
import com.dortavan.eid.registration.ui.documentcapture.scanoverlay.DocumentScanSuccess
import com.dortavan.eid.registration.ui.documentcapture.scanoverlay.FrontOfId
import com.dortavan.eid.utils.BitmapUtils

/**
 * Photographs one [side] of the document with the biometric SDK's [coordinator]; the picture and
 * the SDK's quality feedback are kept in [cache] for the review, then [onCaptured] goes on.
 */
abstract class DocumentSideCaptureModel internal constructor(
    private val side: Side,
    private val cache: Cache,
    private val json: Json,
    private val coordinator: ScanDocumentCoordinator,
) : ViewModel() {

    private val _overlayMode = MutableLiveData<ViewOverlayMode>().startWith(sideOverlay())
    val overlayMode: MutableLiveData<ViewOverlayMode> get() = _overlayMode

    private val _destroyView = MutableLiveData<Boolean>()
    val destroyView: LiveData<Boolean> = _destroyView

    /**
     * Set by a good result and read when the coordinator finishes. initializeScan resets it, so a
     * new scan closes the screen only after a fresh picture.
     */
    private var captured = false

    /**
     * The back guide is built with showFlipDocument = false.
     */
    private fun sideOverlay(): ViewOverlayMode = if (side == Side.FRONT) FrontOfId() else BackOfId(showFlipDocument = false)

    fun initializeScan() {
        captured = false
        // Uses setValue, so initializeScan must run on the main thread; the coordinator callbacks
        // below use postValue instead.
        _destroyView.value = false
        _overlayMode.value = sideOverlay()
    }

    open fun handleIntent(intent: Intent) = Unit

    fun startPreviewAndCapture() {
        coordinator.start(
            onResult = { success, bitmap, feedback -> onResult(success, bitmap, feedback) },
            onProgress = { },
            onFinished = {
                if (captured) {
                    // A finish without a captured picture leaves the view open and calls no
                    // onCaptured.
                    _destroyView.postValue(true)
                    onCaptured()
                }
            }
        )
    }

    private fun onResult(success: Boolean, bitmap: Bitmap?, feedback: DocumentCaptureFeedback?) {
        if (success && bitmap != null) {
            // A later good result for the same side overwrites the stored image.
            cache[imageKey(side)] = BitmapUtils.getImgString(bitmap)
            // When the SDK gives no feedback, the old entry is removed, so an earlier capture's
            // feedback is not left beside this image.
            if (feedback != null) cache[feedbackKey(side)] = json.serialize(feedback) else cache.remove(feedbackKey(side))
            captured = true
            _overlayMode.postValue(DocumentScanSuccess())
        } else {
            _overlayMode.postValue(sideOverlay())
        }
    }

    fun onPause() {
        coordinator.pause()
    }

    /** The picture is taken: go on to the next screen. */
    protected abstract fun onCaptured()

    /** Opens the review of the side in place of the capture screen. */
    protected fun showReview(navigator: Navigator) {
        // The side is passed as a Serializable extra; the capture screen is then finished.
        navigator.navigate(DocumentReviewActivity::class.java, { bundle -> bundle.putSerializable(DocumentReviewActivity.KEY_SIDE, side) })
        navigator.finishCurrent()
    }

    companion object {
        /**
         * For example, Side.FRONT gives "document_image_front" and "document_feedback_front"; the
         * keys are public, so other screens can read the same entries.
         */
        fun imageKey(side: Side) = "document_image_${side.pageName}"
        fun feedbackKey(side: Side) = "document_feedback_${side.pageName}"
    }
}
