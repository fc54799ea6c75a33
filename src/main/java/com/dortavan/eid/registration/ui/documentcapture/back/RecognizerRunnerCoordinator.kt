/*
 * Connects a Microblink RecognizerRunnerView to one USDL barcode recognizer and saves valid
 * barcode data into the cached document. On ON_CREATE it installs the recognizer bundle and
 * registers itself as the scan listener, so every scan result comes back through onScanningDone. A
 * valid result pauses scanning, stores the raw bytes decoded as UTF-8 through savePdf417, and then
 * runs the found-barcode callback, which ON_DESTROY clears.
 */
package com.dortavan.eid.registration.ui.documentcapture.back

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.reflect.GeneratedMarker
import com.dramevik.mid.error.code.ErrorCodeCategory
import com.microblink.entities.recognizers.Recognizer
import com.microblink.entities.recognizers.RecognizerBundle
import com.microblink.entities.recognizers.blinkbarcode.usdl.UsdlRecognizer
import com.microblink.recognition.RecognitionSuccessType
import com.microblink.util.RecognizerCompatibility
import com.microblink.util.RecognizerCompatibilityStatus
import com.microblink.view.recognition.RecognizerRunnerView
import com.microblink.view.recognition.ScanResultListener
import com.dortavan.eid.aamva.pdf417.CachedDocument

@GeneratedMarker
class
RecognizerRunnerCoordinator(private val recognizerRunnerView: RecognizerRunnerView, private val cachedDocument: CachedDocument, private var onFoundBarcode: (() -> Unit)?) :
    ScanResultListener, LifecycleObserver {
    private val recognizer: UsdlRecognizer = UsdlRecognizer()


// Returns null when the device supports the recognizer, so the caller can continue; any other
// status becomes an error code.
fun checkRecognizerCompatibility(): Int? {
    val recognizerCompatibilityStatus =
        RecognizerCompatibility.getRecognizerCompatibilityStatus(recognizerRunnerView.context)
            if (recognizerCompatibilityStatus != RecognizerCompatibilityStatus.RECOGNIZER_SUPPORTED) {
             // error code is the category prefix followed by the status ordinal
             return (ErrorCodeCategory.PDF417_SCANNER.prefix + recognizerCompatibilityStatus.ordinal).toInt()
        }
        return null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // The bundle wraps the same recognizer instance that onScanningDone reads its result from,
        // so the view and this class share one recognizer state.
        recognizerRunnerView.recognizerBundle = RecognizerBundle(recognizer)
        recognizerRunnerView.setScanResultListener(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Dropping the callback means a result arriving after destruction saves data but notifies
        // nobody.
        onFoundBarcode = null
    }

    // Replaces any callback passed to the constructor; a later call overrides an earlier one.
    fun onFoundBarcodeAction(onFoundBarcode: () -> Unit) {
        this.onFoundBarcode = onFoundBarcode
    }

    override fun onScanningDone(itemState: RecognitionSuccessType) {
        val result = recognizer.result
        // Results that are not Valid are ignored and scanning keeps running.
        if (result.resultState == Recognizer.Result.State.Valid) {
            // Scanning is paused before saving and notifying, so the view stops producing results
            // while this one is handled.
            recognizerRunnerView.pauseScanning()
            cachedDocument.savePdf417(
                String(
                    result.rawData,
                    Charsets.UTF_8
                )
            )
            onFoundBarcode?.invoke()
        }
    }
}
