/*
 * Reads the machine readable zone of passports and cards. The overlay bundle and the later reads
 * of the result use the same recognizer. onScanDone decides success and reports it to the passport
 * or resident card analytics. saveResult then stores the page image when there is one and returns
 * the read fields in an intent. The document's scannerType decides both the analytics channel and
 * whether the fields become PassportData or the shorter MrzData.
 */
package com.dramevik.mobileid.realid.ui.component.scan.microblink.scanners

import android.content.Intent
import com.dramevik.mobileid.realid.event.RealIDAnalyticsEventSender
import com.dramevik.mobileid.realid.event.RealIDDocumentCaptureEvent
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.service.DocumentInformation
import com.dramevik.mobileid.realid.ui.component.scan.ScannerType
import com.dramevik.mobileid.realid.ui.component.scan.microblink.ScannerActivity
import com.dramevik.mobileid.realid.ui.component.scan.scannerLogger
import com.microblink.entities.recognizers.Recognizer
import com.microblink.entities.recognizers.RecognizerBundle
import com.microblink.entities.recognizers.blinkid.mrtd.MrtdRecognizer
import com.microblink.entities.recognizers.blinkid.mrtd.MrzResult
import com.microblink.fragment.overlay.ScanningOverlay
import com.microblink.fragment.overlay.basic.BasicOverlayController
import com.microblink.fragment.overlay.basic.BasicOverlaySettings
import com.microblink.recognition.RecognitionSuccessType
import com.microblink.results.date.DateResult
import com.microblink.view.recognition.ScanResultListener
import java.util.Calendar
import java.util.Date

/**
 * Reads the machine readable zone of a passport or of a card, and keeps the photographed page. A passport gives all
 * the data of its data page; a card gives the holder's name, birth date, number and sex.
 */
internal class MrzScanner(
    private val documentInformation: DocumentInformation,
    private val service: DocumentDataService,
    private val realIDAnalyticsEventSender: RealIDAnalyticsEventSender
) : Scanner {

    private val log by scannerLogger()

    /**
     * Without this flag the result carries no full page picture, and saveResult would have nothing
     * to store.
     */
    private val recognizer = MrtdRecognizer().apply { setReturnFullDocumentImage(true) }

    /**
     * Set by onScanDone and read by saveResult; false until a scan has been judged.
     */
    private var succeeded = false

    override fun createRecognizerBundle(): RecognizerBundle = RecognizerBundle(recognizer)

    override fun createOverlayController(listener: ScanResultListener): ScanningOverlay =
        BasicOverlayController(BasicOverlaySettings(createRecognizerBundle()), listener)

    override fun onScanDone(overlay: ScanningOverlay, result: RecognitionSuccessType) {
        succeeded = result != RecognitionSuccessType.UNSUCCESSFUL &&
            recognizer.result.resultState == Recognizer.Result.State.Valid
        val event = RealIDDocumentCaptureEvent(documentInformation.flowName, documentInformation.documentName)
        val capture = realIDAnalyticsEventSender.capture()
        // Only PASSPORT gets the passport channel. MRZ leaves sender null, so the elvis below
        // falls through to residentCard.
        val sender = if (documentInformation.scannerType == ScannerType.PASSPORT) capture.passport() else null
        if (succeeded) {
            sender?.success(event) ?: capture.residentCard().success(event)
        } else {
            sender?.failure(event) ?: capture.residentCard().failure(event)
        }
    }

    override suspend fun saveResult(): Intent {
        val scannerResult: ScannerResult = if (succeeded) {
            // The image is optional here: a valid MRZ without a picture still gives
            // SuccessMrzResult, just with no stored photo.
            recognizer.result.fullDocumentImage?.convertToBitmap()?.let { bitmap ->
                service.setPhoto(documentInformation.fileName, BitmapConverter(bitmap).convertAndScale())
            }
            SuccessMrzResult(toScannerData(recognizer.result.mrzResult))
        } else {
            log.d("MRZ not read for ${documentInformation.documentName}")
            FailureMrzResult
        }
        return Intent().putExtra(ScannerActivity.SCANNER_RESULT, scannerResult)
    }

    /**
     * In the MRZ the primary identifier is the surname and the secondary one the given names,
     * hence lastName from primaryId and firstName from secondaryId.
     */
    private fun toScannerData(mrz: MrzResult): ScannerData =
        if (documentInformation.scannerType == ScannerType.PASSPORT) {
            PassportData(
                firstName = mrz.secondaryId,
                lastName = mrz.primaryId,
                expirationDate = mrz.dateOfExpiry.toDate(),
                dateOfBirth = mrz.dateOfBirth.toDate(),
                documentNumber = mrz.documentNumber,
                gender = mrz.gender,
                issuanceCountry = mrz.issuer
            )
        } else {
            // A card keeps only name, birth date, number and sex; its expiry date and issuer are
            // dropped.
            MrzData(
                lastName = mrz.primaryId,
                dateOfBirth = mrz.dateOfBirth.toDate(),
                documentNumber = mrz.documentNumber,
                gender = mrz.gender
            )
        }

    /**
     * clear() zeroes every field first, so the time is midnight in the default time zone rather
     * than the current time. Calendar months start at 0 and DateResult months at 1, hence the
     * minus one: year 1990, month 3, day 5 becomes set(1990, 2, 5), which is 5 March 1990.
     */
    private fun DateResult.toDate(): Date = Calendar.getInstance().apply {
        clear()
        set(date.year, date.month - 1, date.day)
    }.time
}
