/*
 * Photographs one document page with a capture recognizer and stores the picture. The activity
 * first asks for the overlay, whose bundle wraps this same recognizer, so the scan's result is
 * later read from the field. onScanDone decides success and reports it to analytics. saveResult,
 * called after it, stores the image and returns the outcome in an intent.
 */
package com.dramevik.mobileid.realid.ui.component.scan.microblink.scanners

import android.content.Intent
import com.dramevik.mobileid.realid.event.RealIDAnalyticsEventSender
import com.dramevik.mobileid.realid.event.RealIDDocumentCaptureEvent
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.service.DocumentInformation
import com.dramevik.mobileid.realid.ui.component.scan.microblink.ScannerActivity
import com.microblink.entities.recognizers.Recognizer
import com.microblink.entities.recognizers.RecognizerBundle
import com.microblink.entities.recognizers.documentcapture.DocumentCaptureRecognizer
import com.microblink.fragment.overlay.ScanningOverlay
import com.microblink.fragment.overlay.basic.BasicOverlayController
import com.microblink.fragment.overlay.basic.BasicOverlaySettings
import com.microblink.recognition.RecognitionSuccessType
import com.microblink.view.recognition.ScanResultListener

/**
 * Photographs a page of a document that has no machine readable zone, and keeps the picture.
 */
internal class DocumentScanner(
    private val documentInformation: DocumentInformation,
    private val service: DocumentDataService,
    private val realIDAnalyticsEventSender: RealIDAnalyticsEventSender
) : Scanner {

    private val recognizer = DocumentCaptureRecognizer()

    /**
     * Written by onScanDone and read by saveResult; before any scan it stays false, so saveResult
     * called alone gives FailureResult.
     */
    private var succeeded = false

    override fun createRecognizerBundle(): RecognizerBundle = RecognizerBundle(recognizer)

    override fun createOverlayController(listener: ScanResultListener): ScanningOverlay =
        BasicOverlayController(BasicOverlaySettings(createRecognizerBundle()), listener)

    override fun onScanDone(overlay: ScanningOverlay, result: RecognitionSuccessType) {
        // Any success type other than UNSUCCESSFUL counts, as long as the recognizer's state is
        // Valid; UNSUCCESSFUL fails even with a Valid state.
        succeeded = result != RecognitionSuccessType.UNSUCCESSFUL &&
            recognizer.result.resultState == Recognizer.Result.State.Valid
        val event = RealIDDocumentCaptureEvent(documentInformation.flowName, documentInformation.documentName)
        if (succeeded) {
            realIDAnalyticsEventSender.capture().generic().success(event)
        } else {
            realIDAnalyticsEventSender.capture().generic().failure(event)
        }
    }

    override suspend fun saveResult(): Intent {
        // A successful scan without a full document image gives null here and so a FailureResult,
        // even after onScanDone reported success to analytics.
        val bitmap = if (succeeded) recognizer.result.fullDocumentImage?.convertToBitmap() else null
        val scannerResult: ScannerResult = if (bitmap != null) {
            // The photo is stored under the document's fileName before SuccessResult is returned,
            // so whoever reads a success can expect the picture already saved.
            service.setPhoto(documentInformation.fileName, BitmapConverter(bitmap).convertAndScale())
            SuccessResult()
        } else {
            FailureResult
        }
        return Intent().putExtra(ScannerActivity.SCANNER_RESULT, scannerResult)
    }
}
