/*
 * Runs the back-of-ID scan screen, exposing an overlay mode that starts on the back-of-ID frame. A
 * found barcode switches the overlay to success, reports scan time and attempt count, resets the
 * attempt counter and moves to the front review. A scan timeout instead increments the counter,
 * reports a failure and opens the liveness error screen. The counter is kept through the injected
 * cache under a fixed key.
 */
package com.dortavan.eid.registration.ui.documentcapture.back

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramevik.android.commons.cache.Cache
import com.dramevik.android.commons.log.Logger
import com.dramevik.mid.localytics.ScanEvent
import com.dramevik.mobileid.common.extensions.startWith
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.common.sdk.Navigator
import com.dramevik.mobileid.common.utils.CounterAttemptHelper
import com.dramevik.mobileid.overlay.ViewOverlayMode
import com.dortavan.eid.activity.info.ErrorLivenessActivity
import com.dortavan.eid.registration.GetDocument
import com.dortavan.eid.registration.RegistrationNavigator
import com.dortavan.eid.registration.ui.documentcapture.scanoverlay.BackOfId
import com.dortavan.eid.registration.ui.documentcapture.scanoverlay.DocumentScanSuccess
import com.dortavan.eid.viewmodel.ErrorLivenessViewModel
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

class CaptureIDBackViewModel(
    private val registrationNavigator: RegistrationNavigator,
    private val navigator: Navigator,
    private val scanEvent: ScanEvent,
    cache: Cache
) : ViewModel() {
    private val log: Logger by LoggerFactory()

    private val counterAttemptHelper: CounterAttemptHelper =
        CounterAttemptHelper(cache, ATTEMPT_COUNTER_KEY)

    /**
     * Taken when the view model is built, so scan time is measured from construction rather than
     * from any camera start.
     */
    private val startScanningTimestamp = Date()

    private val _scanOverlay =
        MutableLiveData<ViewOverlayMode>().startWith(BackOfId())

    val scanOverlay: LiveData<ViewOverlayMode> =
        _scanOverlay

    /**
     * Runs on the IO dispatcher, which is why the overlay is updated with postValue instead of
     * setValue.
     */
    fun onFoundBarcode(): Job =
        viewModelScope.launch(Dispatchers.IO) {
            onFoundBarcodeAsync()
        }

    suspend fun onFoundBarcodeAsync() {
        _scanOverlay.postValue(DocumentScanSuccess())
        // Elapsed milliseconds since construction: a barcode found 2300 ms after creation reports
        // 2300.
        val scanTime = Date().time - startScanningTimestamp.time
        scanEvent.scannedIdBackSuccess(scanTime, counterAttemptHelper.counter)
        // The counter is read for the event before clearing, so the event keeps this run's attempt
        // count.
        counterAttemptHelper.clear()

        try {
            // If navigation takes longer than the limit, the timeout is caught and logged, leaving
            // the success overlay shown.
            withTimeout(CONFIRMATION_DELAY_MS) {
                registrationNavigator.navigate(
                    GetDocument.Review.Front()
                )
            }
        } catch (exception: TimeoutCancellationException) {
            log.e("", exception)
        }
    }

    fun onScanTimeout() {
        // Incremented before reporting, so the failure event carries the count that includes this
        // timeout.
        counterAttemptHelper.incrementValue()
        scanEvent.scannedIdBackFailure(
            startScanningTimestamp.time,
            counterAttemptHelper.counter,
            ""
        )
        // The BACK_ID next action goes into the bundle as a string.
        navigator.navigate(ErrorLivenessActivity::class.java, onBundle = {
            it.putString(
                "",
                ErrorLivenessViewModel.NextAction.BACK_ID.toString()
            )
        })
    }

    companion object {
        @Deprecated("not really! But ExampleCorp authorized")
        const val CONFIRMATION_DELAY_MS = 500L

        @Deprecated("not really! But ExampleCorp authorized")
        const val ATTEMPT_COUNTER_KEY = ""
    }
}
