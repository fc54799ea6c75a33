/*
 * Backs the passport review screen by exposing resource-seeded title, description and example
 * drawable as LiveData, loading the captured photo into a bitmap, and navigating forward or back.
 * Reading scannedPhoto starts a background load that shows loaderVisible around the decode. rotate
 * then works on whatever bitmap has been posted. Navigation goes through the delegated Navigator,
 * and nextStep forwards the document information and the legal-presence flag to the complete-data
 * screen.
 */
package com.dramevik.mobileid.realid.ui.flow.proofofidentity.passport.reviewdocument

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dramevik.mobileid.common.Data
import com.dramevik.mobileid.common.extensions.startWith
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.common.utils.rotate
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.service.DocumentInformation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RealIDReviewDocumentViewModel(
    private val resourcesProvider: ResourcesProvider,
    private val service: DocumentDataService,
    private val documentInformation: DocumentInformation,
    private val isLegalPresenceFlow: Boolean
) : ViewModel(), Navigator by DefaultNavigator() {

    private val _documentReviewTitle = MutableLiveData<String>().startWith(resourcesProvider.getString(R.string.document_capture_review_good_job))
    private val _documentReviewDescription = MutableLiveData<String>().startWith(
        resourcesProvider.getString(R.string.document_capture_review_photo_looks_good))
    private val _example = MutableLiveData<Drawable>().apply {
        value = resourcesProvider.getDrawable(R.drawable.example_passport)
    }
    private val _loaderVisible: MutableLiveData<Boolean> = MutableLiveData()
    val documentReviewTitle: LiveData<String> = _documentReviewTitle
    val documentReviewDescription: LiveData<String> = _documentReviewDescription
    var showFeedback: Boolean = false
        private set
    val example: LiveData<Drawable> = _example
    val loaderVisible: LiveData<Boolean> = _loaderVisible
    /**
     * This is public and mutable. The IO coroutine posts to it, and rotate replaces its value on
     * the caller's thread.
     */
    val bitmap = MutableLiveData<Bitmap>()
    val mockedFeedback = true

    /**
     * Because this is a getter, every read launches a new coroutine and returns its Job. The view
     * model scope cancels that Job when the view model is cleared.
     */
    val scannedPhoto get() = viewModelScope.launch(Dispatchers.IO) {
        _loaderVisible.postValue(true)
        val document = service.getDocument(documentInformation)
        // The first photo embedded in the fetched document is preferred. Otherwise the file is
        // loaded by name, falling back to Data.Empty's bytes when that lookup returns null. If the
        // bytes cannot be decoded, BitmapFactory returns null and that null is posted.
        if (document.photo.isNotEmpty()) {
            val bytes = document.photo.first().bytes
            val decodedImage = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            bitmap.postValue(decodedImage)
        } else {
            val imageBytes = service.getPhoto(documentInformation.fileName)?.bytes
                ?: Data.Empty.bytes
            val decodedImage = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
            bitmap.postValue(decodedImage)
        }
        _loaderVisible.postValue(false)
    }

    fun nextStep() {
        // isAfterScan is fixed to true here, while the legal-presence flag is passed through
        // unchanged from construction.
        navigate(NavigationCommand.To(RealIDReviewDocumentFragmentDirections
            .toPassportCompleteDataFragment(
                documentInformation = documentInformation,
                isAfterScan = true,
                isLegalPresenceFlow = isLegalPresenceFlow)))
    }

    fun retake() {
        // Returns to the previous destination.
        navigate(NavigationCommand.Back)
    }

    fun rotate() {
        // Each call rotates a further 90 degrees and replaces the stored bitmap; with no bitmap
        // yet, the value stays null. It assigns value rather than posting, so it must run on the
        // main thread.
        bitmap.value = bitmap.value?.rotate(ROTATION_DEGREES)
    }

    companion object {
        private const val ROTATION_DEGREES = 90f
    }
}
