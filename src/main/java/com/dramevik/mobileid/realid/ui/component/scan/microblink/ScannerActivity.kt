/*
 * Runs one scan of a document. The DocumentInformation passed by startForResult picks the scanner,
 * the scanner supplies the overlay, and a RecognizerRunnerFragment drives the camera. The fragment
 * reports back through the two listener methods: onScanningDone lets the scanner judge the result,
 * then waits for its saveResult to build the data intent, and finishes. The calling fragment gets
 * that intent back through handleResult as a Result. The scanner and overlay are set once in
 * onCreate and used by every callback after it.
 */
package com.dramevik.mobileid.realid.ui.component.scan.microblink

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.dramevik.mobileid.common.models.Result
import com.dramevik.mobileid.realid.databinding.ActivityCustomDocumentCaptureBinding
import com.dramevik.mobileid.realid.event.RealIDAnalyticsEventSender
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.service.DocumentInformation
import com.dramevik.mobileid.realid.ui.component.scan.ScannerType
import com.dramevik.mobileid.realid.ui.component.scan.microblink.scanners.DocumentScanner
import com.dramevik.mobileid.realid.ui.component.scan.microblink.scanners.MrzScanner
import com.dramevik.mobileid.realid.ui.component.scan.microblink.scanners.Scanner
import com.microblink.fragment.RecognizerRunnerFragment
import com.microblink.fragment.overlay.ScanningOverlay
import com.microblink.recognition.RecognitionSuccessType
import com.microblink.view.recognition.ScanResultListener
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * Captures one document with the scanner its type asks for, and hands back what was read as the activity's result.
 */
class ScannerActivity : AppCompatActivity(), RecognizerRunnerFragment.ScanningOverlayBinder, ScanResultListener {

    private val service: DocumentDataService by inject()
    private val realIDAnalyticsEventSender: RealIDAnalyticsEventSender by inject()

    private lateinit var scanner: Scanner
    private lateinit var overlay: ScanningOverlay

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read with getSerializableExtra, so the extra must be written as a Serializable. If the
        // activity is started without it, this cast fails, so startForResult is the way to start
        // it.
        val documentInformation = intent.getSerializableExtra(EXTRA_DOCUMENT_INFORMATION) as DocumentInformation
        scanner = when (documentInformation.scannerType) {
            ScannerType.PASSPORT, ScannerType.MRZ ->
                MrzScanner(documentInformation, service, realIDAnalyticsEventSender)
            ScannerType.DOCUMENT, ScannerType.OTHER ->
                DocumentScanner(documentInformation, service, realIDAnalyticsEventSender)
        }
        // Set before super.onCreate, where a fragment saved in savedInstanceState is restored and
        // may already ask getScanningOverlay for this overlay.
        overlay = scanner.createOverlayController(this)
        super.onCreate(savedInstanceState)
        val binding = ActivityCustomDocumentCaptureBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // On recreation the fragment manager restores the fragment itself; adding it again would
        // put a second scanner on top.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, RecognizerRunnerFragment())
                .commit()
        }
    }

    override fun getScanningOverlay(): ScanningOverlay = overlay

    override fun onScanningDone(result: RecognitionSuccessType) {
        // Judged right away, while the recognizer still holds this scan's result; saveResult
        // relies on what this step decides.
        scanner.onScanDone(overlay, result)
        // saveResult suspends while the page is stored, so the result is set and the activity
        // finished only after it returns.
        lifecycleScope.launch {
            setResult(Activity.RESULT_OK, scanner.saveResult())
            finish()
        }
    }

    override fun onUnrecoverableError(throwable: Throwable) {
        // Sends no data, so handleResult turns it into a Failure carrying this code.
        setResult(RESULT_SCANNER_ERROR)
        finish()
    }

    companion object {
        /**
         * Tags the request so handleResult can ignore results meant for the fragment's other
         * requests.
         */
        private const val REQUEST_CODE = 0x5ca4
        private const val RESULT_SCANNER_ERROR = Activity.RESULT_FIRST_USER
        private const val EXTRA_DOCUMENT_INFORMATION = "documentInformation"

        /** The extra of the result that holds the [scanners.ScannerResult] the scan fragment reads. */
        const val SCANNER_RESULT = ""

        /**
         * startActivityForResult on a Fragment is deprecated; the suppression only silences that
         * warning.
         */
        @Suppress("DEPRECATION")
        fun startForResult(fragment: Fragment, documentInformation: DocumentInformation) {
            val intent = Intent(fragment.requireContext(), ScannerActivity::class.java)
                .putExtra(EXTRA_DOCUMENT_INFORMATION, documentInformation)
            fragment.startActivityForResult(intent, REQUEST_CODE)
        }

        /**
         * Gives [onResult] the outcome of a scan started by [startForResult]: its data, or a failure carrying the
         * activity's result code. Results of other requests are left alone.
         */
        fun handleResult(requestCode: Int, resultCode: Int, data: Intent?, onResult: (Result<Intent>) -> Unit) {
            if (requestCode != REQUEST_CODE) return
            // RESULT_OK without data still counts as a failure and gives Failure(errorCode = -1),
            // the value of RESULT_OK. A user backing out gives RESULT_CANCELED, which gives
            // Failure(errorCode = 0).
            if (resultCode == Activity.RESULT_OK && data != null) {
                onResult(Result.Success(data))
            } else {
                onResult(Result.Failure(errorCode = resultCode))
            }
        }
    }
}
