/*
 * Backs the review screen for one captured document side. initialize fills the title, description,
 * example drawable, feedback flag and picture from string resources and from the cache entries
 * that the capture step wrote under that side's keys. The picture is kept in the cache as a string
 * that BitmapUtils converts, and the SDK feedback is kept as JSON that Gson reads. rotate writes
 * the turned picture back under the same key, so the picture that is sent is the one the user saw.
 * continueFlow either moves on to the back capture or, for the back side, sends the cached pages
 * off the main thread and navigates to the step the manager returns.
 */
package com.dortavan.eid.registration.ui.documentcapture.review

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramevik.android.commons.cache.Cache
import com.dramevik.mid.smartsdk.document.DocumentCaptureFeedback
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.http.Json
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dortavan.eid.R
import com.dortavan.eid.registration.GetDocument
import com.dortavan.eid.registration.RegistrationManager
import com.dortavan.eid.registration.RegistrationNavigator
import com.dortavan.eid.registration.ipv.model.DocumentPage
import com.dortavan.eid.registration.ipv.model.Side
import com.dortavan.eid.registration.ui.documentcapture.DocumentSideCaptureModel
import com.dortavan.eid.utils.BitmapUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Shows the picture of one [side] of the document, with the SDK's quality feedback; the front goes
 * on to the picture of the back, the back sends both pages.
 */
class DocumentReviewViewModel(
    val settings: Settings,
    private val registrationNavigator: RegistrationNavigator,
    private val cache: Cache,
    private val json: Json,
    private val registrationManager: RegistrationManager,
    private val resourcesProvider: ResourcesProvider,
    private val side: Side,
) : ViewModel() {

    val bitmap = MutableLiveData<Bitmap>()
    val example = MutableLiveData<Drawable>()
    /**
     * Both flags start as false, so the feedback section and the loader stay hidden until
     * initialize or an upload changes them.
     */
    val feedbackVisible = MutableLiveData<Boolean>().apply { value = false }
    val loaderVisible = MutableLiveData<Boolean>().apply { value = false }

    private val _documentReviewTitle = MutableLiveData<String>()
    val documentReviewTitle: LiveData<String> = _documentReviewTitle
    private val _documentReviewDescription = MutableLiveData<String>()
    val documentReviewDescription: LiveData<String> = _documentReviewDescription

    private val _error = MutableLiveData<Throwable>()
    val error: LiveData<Throwable> = _error

    /**
     * Read at most once per ViewModel, on first access. It is null when the cache has nothing
     * under this side's feedback key, and later cache writes are not seen.
     */
    val captureFeedback: DocumentCaptureFeedback? by lazy {
        cache[DocumentSideCaptureModel.feedbackKey(side)]?.let { json.gson.fromJson(it, DocumentCaptureFeedback::class.java) }
    }

    /**
     * Must run before rotate, because until it sets the bitmap, rotate has nothing to turn.
     */
    fun initialize() {
        val front = side == Side.FRONT
        _documentReviewTitle.value = resourcesProvider.getString(
            if (front) R.string.document_review_front_title else R.string.document_review_back_title
        )
        _documentReviewDescription.value = resourcesProvider.getString(
            if (front) R.string.document_review_front_description else R.string.document_review_back_description
        )
        example.value = resourcesProvider.getDrawable(if (front) R.drawable.example_id_front else R.drawable.example_id_back)
        // This first read triggers the lazy JSON parse. The feedback is shown only when the cache
        // held feedback for this side.
        feedbackVisible.value = captureFeedback != null
        // If no image is cached for the side, the bitmap LiveData stays unset and no picture is
        // shown.
        cache[DocumentSideCaptureModel.imageKey(side)]?.let { bitmap.value = BitmapUtils.getImage(it) }
    }

    /** Turns the picture a quarter turn clockwise, for the review and for sending. */
    fun rotate() {
        // Returns without doing anything while no picture has been loaded.
        val current = bitmap.value ?: return
        val rotated = BitmapUtils.rotate(current, QUARTER_TURN)
        // The cache is updated before the LiveData because continueFlow reads the pages from the
        // cache. Each call adds 90 degrees, so two calls give 180 and four return the picture to
        // its first orientation.
        cache[DocumentSideCaptureModel.imageKey(side)] = BitmapUtils.getImgString(rotated)
        bitmap.value = rotated
    }

    fun continueFlow() {
        // The front is not uploaded on its own. The user goes straight on to capture the back.
        if (side == Side.FRONT) {
            registrationNavigator.navigate(GetDocument.BackImage())
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is used because this runs on the IO dispatcher, not the main thread.
            loaderVisible.postValue(true)
            try {
                // Pages are built in front-then-back order. A side with no cached image is
                // dropped, so the list can hold two, one or no pages.
                val pages = listOf(Side.FRONT, Side.BACK).mapNotNull { page ->
                    cache[DocumentSideCaptureModel.imageKey(page)]?.let { DocumentPage(page, it) }
                }
                val next = registrationManager.submitDocument(pages)
                // Navigation is switched to the main thread, inside this IO coroutine, once the
                // manager has answered.
                launch(Dispatchers.Main) { registrationNavigator.navigate(next) }
            } catch (e: Exception) {
                // Any exception from building the pages or from submitDocument ends up here. The
                // finally block hides the loader on both success and failure.
                _error.postValue(e)
            } finally {
                loaderVisible.postValue(false)
            }
        }
    }

    /**
     * Sends the user back to capture the same side with the retake flag set.
     */
    fun tryAgain() {
        registrationNavigator.navigate(
            if (side == Side.FRONT) GetDocument.Front(retake = true) else GetDocument.BackImage(retake = true)
        )
    }

    private companion object {
        const val QUARTER_TURN = 90f
    }
}
