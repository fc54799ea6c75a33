/*
 * Backs a face review screen. The captured face image is read from the cache as a string and
 * decoded to a bitmap, which is shown beside an example selfie drawable. On continue, that same
 * string is submitted for face matching, and the app navigates to whatever step the registration
 * manager returns. UI state is exposed as LiveData, posted from IO coroutines.
 */
package com.dortavan.eid.registration.ui.facecapture.review

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dortavan.eid.R
import com.dortavan.eid.registration.GetFace
import com.dortavan.eid.registration.RegistrationManager
import com.dortavan.eid.registration.RegistrationNavigator
import com.dortavan.eid.utils.BitmapUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FaceReviewViewModel(
    val cache: Cache,
    private val resourcesProvider: ResourcesProvider,
    private val registrationNavigator: RegistrationNavigator,
    private val registrationManager: RegistrationManager
) : ViewModel() {

    /**
     * Lazy, so the cache is read once and shared by the bitmap decode and continueFlow; later
     * cache changes are not seen.
     */
    private val image: String? by lazy { cache[FACE_IMAGE_CACHE_KEY] }
    private val imageCaptured: Bitmap? by lazy { image.toBitmap() }
    private val _error = MutableLiveData<Throwable>()
    val error: LiveData<Throwable> = _error
    private val _showFaceCaptureError = MutableLiveData<Boolean>()
    val showFaceCaptureError: LiveData<Boolean> = _showFaceCaptureError
    private val _bitmap = MutableLiveData<Bitmap>()
    val bitmap: LiveData<Bitmap> = _bitmap
    private val _example = MutableLiveData<Drawable>()
    val example: LiveData<Drawable> = _example
    /**
     * Starts true so the loader shows before initialize posts anything.
     */
    private val _loaderVisible = MutableLiveData<Boolean>().apply { value = true }
    val loaderVisible: LiveData<Boolean> = _loaderVisible

    private val log by LoggerFactory()

    private fun showError(throwable: Throwable) = _error.postValue(throwable)

    /**
     * Null or empty input returns null without calling BitmapUtils.
     */
    private fun String?.toBitmap(): Bitmap? {
        return if (this.isNullOrEmpty()) null else BitmapUtils.getImage(this)
    }

    /**
     * Failures from matching or navigation are posted to error rather than thrown, and the finally
     * block hides the loader on every path.
     */
    fun continueFlow() = viewModelScope.launch(Dispatchers.IO) {
        try {
            _loaderVisible.postValue(true)
            // A missing image raises the capture-error flag instead of submitting.
            if (image.isNullOrEmpty()) {
                _showFaceCaptureError.postValue(true)
            } else {
                navigateToNextStep(image!!)
            }
        } catch (exception: Exception) {
            showError(exception)
        } finally {
            _loaderVisible.postValue(false)
        }
    }

    /**
     * postValue delivers on the main thread later, so quick successive posts may reach observers
     * only as the last value.
     */
    fun initialize() = viewModelScope.launch(Dispatchers.IO) {
        _loaderVisible.postValue(true)
        _bitmap.postValue(imageCaptured)
        _example.postValue(resourcesProvider.getDrawable(R.drawable.example_selfie))
        _loaderVisible.postValue(false)
    }

    /**
     * Called directly, this skips continueFlow's loader and error handling.
     */
    suspend fun navigateToNextStep(image: String) {
        val nextStep = registrationManager.submitFaceMatching(image)
        registrationNavigator.navigate(nextStep)
    }

    fun tryAgain() {
        log.d("")
        registrationNavigator.navigate(GetFace.Retake())
    }

    companion object {

        @Deprecated("")
        const val FACE_IMAGE_CACHE_KEY = ""
    }
}
