/*
 * Declares what each scanner supplies: a recognizer bundle, an overlay that reports to the given
 * listener, handling of a successful recognition, and a suspending step that packs the result into
 * an Intent.
 */
package com.dramevik.mobileid.realid.ui.component.scan.microblink.scanners

import android.content.Intent
import com.microblink.entities.recognizers.RecognizerBundle
import com.microblink.fragment.overlay.ScanningOverlay
import com.microblink.recognition.RecognitionSuccessType
import com.microblink.view.recognition.ScanResultListener

interface Scanner {
    fun createRecognizerBundle(): RecognizerBundle
    fun createOverlayController(listener: ScanResultListener): ScanningOverlay
    fun onScanDone(overlay: ScanningOverlay, result: RecognitionSuccessType)
    suspend fun saveResult(): Intent
}
