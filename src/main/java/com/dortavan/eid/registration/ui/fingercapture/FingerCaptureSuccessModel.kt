/*
 * Turns the cached fingerprint captures for both hands into WSQ images and submits them with a
 * quality score for each hand once the user continues from the capture success screen.
 * continueClick decides the path: right-hand mode opens the hand-change tutorial, and any other
 * mode shows the loader, runs submitData on the IO dispatcher, then hides the loader. submitData
 * reads both hand scores from the cache and calls media(), which decodes each of the eight cached
 * Base64 fingers into a MorphoImage and re-encodes it as Base64 WSQ. The cache must already hold
 * every finger under its location name in upper case.
 */
package com.dortavan.eid.registration.ui.fingercapture

import android.util.Base64

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dramevik.android.commons.cache.Cache
import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.common.sdk.Navigator
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BioCaptureMode
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricLocation
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.results.MorphoImage
import com.jalravik.mph_bio_sdk.android.sdk.utils.image.ImageUtils
import com.dortavan.eid.registration.RegistrationManager
import com.dortavan.eid.registration.RegistrationNavigator
import com.dortavan.eid.registration.ipv.model.AdditionalAttributes
import com.dortavan.eid.registration.ipv.model.AdditionalMedia
import com.dortavan.eid.registration.ipv.model.AttributesLeftQualityScore
import com.dortavan.eid.registration.ipv.model.AttributesRightQualityScore
import com.dortavan.eid.registration.ipv.model.FingerLeftIndex
import com.dortavan.eid.registration.ipv.model.FingerLeftLittle
import com.dortavan.eid.registration.ipv.model.FingerLeftMiddle
import com.dortavan.eid.registration.ipv.model.FingerLeftRing
import com.dortavan.eid.registration.ipv.model.FingerRighIndex
import com.dortavan.eid.registration.ipv.model.FingerRightLittle
import com.dortavan.eid.registration.ipv.model.FingerRightMiddle
import com.dortavan.eid.registration.ipv.model.FingerRightRing
import com.dortavan.eid.registration.ui.cancel.EnrollmentCancel
import com.dortavan.eid.registration.ui.fingercapture.tutorial.ChangeHandTutorialActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import app.reflect.EW
import app.reflect.JW
import app.reflect.Rz
import app.reflect.kX

class FingerCaptureSuccessModel(
    val score: Long,
    val threshold: Long,
    private val enrollmentCancel: EnrollmentCancel,
    private val bioCaptureMode: BioCaptureMode,
    private val navigator: Navigator,
    private val registrationManager: RegistrationManager,
    private val registrationNavigator: RegistrationNavigator,
    private val cache: Cache
) : ViewModel() {

    private val log: Logger by LoggerFactory()

    /**
     * Starts as false, so observers see a hidden loader before any click.
     */
    private val _loaderVisible: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    val loaderVisible: LiveData<Boolean> = _loaderVisible

    /**
     * Has no initial value, so observers receive nothing until a failure is posted.
     */
    private val _error: MutableLiveData<Throwable> = MutableLiveData<Throwable>()
    val error: LiveData<Throwable> = _error

    private companion object {
        const val COMPRESSION_RATIO = 12.0f
        /**
         * Passed as signed bytes, so WHITE is 0xff, which is -1 as a Kotlin Byte, and BLACK is 0.
         */
        const val BLACK = 0x00.toByte()
        const val WHITE = 0xff.toByte()
    }

    private fun fingerImage(location: BiometricLocation): String {
        // The cache key is the enum name in upper case, such as FINGER_LEFT_INDEX. The !! throws
        // if that entry is missing, and submitData catches the exception and posts it to error.
        val morphoImage = cache[location.name.uppercase()]!!.morphoImage(location)
        return Base64.encodeToString(ImageUtils.toWSQ(morphoImage, COMPRESSION_RATIO, BLACK, WHITE).buffer, Base64.NO_WRAP)
    }

    /**
     * Each entry reads and re-encodes one cached image in a fixed order: the left index, little,
     * middle and ring fingers, then the same four on the right. One missing or bad finger fails
     * the whole list.
     */
    private fun media(): List<AdditionalMedia> =
        listOf(
            FingerLeftIndex(fingerImage(BiometricLocation.FINGER_LEFT_INDEX)),
            FingerLeftLittle(fingerImage(BiometricLocation.FINGER_LEFT_LITTLE)),
            FingerLeftMiddle(fingerImage(BiometricLocation.FINGER_LEFT_MIDDLE)),
            FingerLeftRing(fingerImage(BiometricLocation.FINGER_LEFT_RING)),
            FingerRighIndex(fingerImage(BiometricLocation.FINGER_RIGHT_INDEX)),
            FingerRightLittle(fingerImage(BiometricLocation.FINGER_RIGHT_LITTLE)),
            FingerRightMiddle(fingerImage(BiometricLocation.FINGER_RIGHT_MIDDLE)),
            FingerRightRing(fingerImage(BiometricLocation.FINGER_RIGHT_RING))
        )

    /**
     * Expects the NO_WRAP Base64 form that is stored in the cache. Base64.decode throws
     * IllegalArgumentException on malformed input.
     */
    private fun String.morphoImage(location: BiometricLocation): MorphoImage {
        return ImageUtils.toMorphoImage(
            Base64.decode(this, Base64.NO_WRAP),
            BiometricModality.FRICTION_RIDGE,
            location
        )
    }

    /**
     * Looks up the score under the mode's enum name, such as FINGERPRINT_LEFT_HAND. When there is
     * no entry, the run block's value is used instead.
     */
    private fun score(mode: BioCaptureMode): String =
        cache[mode.name] ?: run {
            val pz = kX.pz()
            EW.wz("", ((-27313).inv() and pz or (pz.inv() and 0x6ab0.inv())).toShort(), (kX.pz() xor 0xffffd3c8.toInt()).toShort())
        }

    /**
     * Decoding, WSQ encoding and submission run off the main thread, and continueClick suspends
     * until this finishes.
     */
    private suspend fun submitData() = withContext(Dispatchers.IO) {
        // These attributes are built outside the try block. Only failures from media() and from
        // the submit-and-navigate call are posted to error.
        val additionalAttributes: List<AdditionalAttributes> =
            listOf(
                AttributesLeftQualityScore(score(BioCaptureMode.FINGERPRINT_LEFT_HAND)),
                AttributesRightQualityScore(score(BioCaptureMode.FINGERPRINT_RIGHT_HAND))
            )
        try {
            val additionalMedia = media()
            // Navigation uses the value returned by submitFingerPrint. Any exception skips it.
            registrationNavigator.navigate(registrationManager.submitFingerPrint(additionalMedia, additionalAttributes))
        } catch (ex: Exception) {
            // postValue is needed because this runs on an IO thread.
            _error.postValue(ex)
        }
    }

    fun cancelEnrollment() {
        enrollmentCancel.showDialog()
    }

    /**
     * Returns the Job so the caller can cancel or join the click handling.
     */
    fun continueClick(): Job =
        viewModelScope.launch {
            val pz = Rz.pz()
            val pz1 = Rz.pz()
            log.d(JW.Fz("", ((pz or 0x6eed) and (pz.inv() or 28397.inv())).toShort(), (19242.inv() and pz1 or (pz1.inv() and 0x4b2a)).toShort()) + bioCaptureMode)
            // Only right-hand mode leads to the tutorial, and it sends no data. Every other mode
            // submits.
            if (bioCaptureMode == BioCaptureMode.FINGERPRINT_RIGHT_HAND) {
                navigator.navigate(ChangeHandTutorialActivity::class.java)
            } else {
                _loaderVisible.postValue(true)
                submitData()
                // This runs even after a failure, because submitData catches its submission errors
                // rather than rethrowing them.
                _loaderVisible.postValue(false)
            }
        }
}
