/*
 * Runs a continuous QR scan on the barcode view. Each decoded code pauses the camera, shows
 * loading and goes to the view model's handler in a coroutine tied to the view's lifecycle. On
 * success it sets detectionSuccess and shows the success state. On failure it shows the error
 * state and message with the camera still paused. When a code is not handled, scanning restarts.
 * Scanning starts only through setStatus(ENABLED), and scanner calls do nothing while binding is
 * null.
 */
package com.dramevik.mobileid.qrscanner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.qrhandler.QrCode
import com.dramevik.mobileid.qrhandler.QrHandler
import com.dramevik.mobileid.qrscanner.indicator.ScanIndicatorView
import com.dramevik.mobileid.qrscanner.viewmodel.ScannerViewModel
import com.dramevik.qrscanner.R
import com.dramevik.qrscanner.databinding.FragmentScanBinding
import com.google.zxing.BarcodeFormat
import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.DefaultDecoderFactory
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Camera preview that reads QR codes and hands each one to the [ScannerViewModel]; subclasses
 * tell how loading, success and errors are shown.
 */
abstract class ScanFragment : Fragment() {

    enum class Status { ENABLED, DISABLED }

    protected val log: Logger by LoggerFactory()

    protected val viewModel: ScannerViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ScanFragmentScannerViewModelProvider(this, null, null, ScanFragmentViewModelOwner(this), null)
            .invoke() as ScannerViewModel
    }

    /** A code was handled with success: further codes are ignored until the scanner is enabled again. */
    protected var detectionSuccess = false

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null outside the view's lifetime.
     */
    private var binding: FragmentScanBinding? = null

    private val callback = object : BarcodeCallback {
        override fun barcodeResult(result: BarcodeResult) = onBarcodeFound(result)

        override fun possibleResultPoints(resultPoints: MutableList<ResultPoint>) = Unit
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<FragmentScanBinding>(inflater, R.layout.fragment_scan, container, false).also {
            it.viewModel = viewModel
            it.lifecycleOwner = viewLifecycleOwner
            binding = it
        }.root

    override fun onPause() {
        super.onPause()
        // The camera stops when the fragment leaves the foreground; nothing here resumes it in
        // onResume, so scanning restarts only through setStatus(ENABLED).
        binding?.barcodeView?.pause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** Reads QR codes only, and starts scanning. */
    fun initializeScanner() {
        binding?.barcodeView?.decoderFactory = DefaultDecoderFactory(listOf(BarcodeFormat.QR_CODE))
        setStatus(Status.ENABLED)
    }

    fun setStatus(status: Status) {
        val barcodeView = binding?.barcodeView ?: return
        when (status) {
            Status.ENABLED -> {
                // Cleared here so that codes are accepted again after an earlier success.
                detectionSuccess = false
                viewModel.setIndicatorState(ScanIndicatorView.State.SCANNING)
                barcodeView.decodeContinuous(callback)
                barcodeView.resume()
            }
            Status.DISABLED -> barcodeView.pause()
        }
    }

    fun changeTooltipMessage(message: String) = viewModel.showTooltip(message)

    open fun onBarcodeFound(barcode: BarcodeResult) {
        if (!detectionSuccess) {
            // The camera is paused before handling, so the same code is not delivered again while
            // the handler runs.
            setStatus(Status.DISABLED)
            setLoading(true)
            handle(barcode)
        }
    }

    /**
     * Launched in the view's lifecycle scope, so the job is cancelled when the view is destroyed.
     */
    fun handle(barcode: BarcodeResult): Job = viewLifecycleOwner.lifecycleScope.launch {
        val result = viewModel.handle(QrCode(barcode.text))
        setLoading(false)
        when (result) {
            is QrHandler.HandleResult.Success -> {
                detectionSuccess = true
                viewModel.setIndicatorState(ScanIndicatorView.State.SUCCESS)
                showCodeScanSuccess()
            }
            is QrHandler.HandleResult.Failure -> {
                viewModel.setIndicatorState(ScanIndicatorView.State.ERROR)
                // Scanning stays paused after a failure, and nothing in this class restarts it; a
                // subclass restarts it with setStatus(ENABLED).
                showCodeScanError(result.message)
            }
            // A code that was left alone resumes scanning and resets the indicator to SCANNING.
            QrHandler.HandleResult.NotHandled -> setStatus(Status.ENABLED)
        }
    }

    abstract fun setLoading(loading: Boolean)

    abstract fun showCodeScanError(errorMessage: String)

    abstract fun showCodeScanSuccess()
}
