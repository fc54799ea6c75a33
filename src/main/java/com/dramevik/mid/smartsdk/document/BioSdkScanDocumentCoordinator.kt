/*
 * Opens the document capture device on the SDK's async task and reports through a LiveData flag
 * whether tracking is running. start begins the task, which opens the device and starts preview
 * and capture in doWork. On success the device is stored and tracking set to true; on failure the
 * error is logged, tracking set to false, and an empty result then onFinished are reported. pause
 * releases the stored device, so start must run again before capture resumes.
 */
package com.dramevik.mid.smartsdk.document

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.jalravik.mph_bio_sdk.android.sdk.msc.CaptureDevice
import com.jalravik.mph_bio_sdk.android.sdk.msc.async.MscAsyncCallbacks
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.CaptureOptions
import com.jalravik.mph_bio_sdk.android.sdk.msc.error.BioCaptureHandlerError
import com.jalravik.mph_bio_sdk.android.sdk.msc.error.exceptions.MSCException
import com.dramevik.mobileid.common.log.LoggerFactory
import unnamed.MscAsyncTask

/**
 * Scans a document side with the SDK's document capture: the capture device is opened and its
 * preview started; when it cannot be, the scan ends without a result.
 */
internal class BioSdkScanDocumentCoordinator(private val context: Context) : ScanDocumentCoordinator {

    private val log by LoggerFactory.invoke()
    /**
     * Starts false. It is changed with value, which LiveData allows only on the main thread.
     */
    private val tracking = MutableLiveData<Boolean>().apply { value = false }
    private var device: CaptureDevice? = null

    override fun start(
        onResult: (Boolean, Bitmap?, DocumentCaptureFeedback?) -> Unit,
        onProgress: (Int) -> Unit,
        onFinished: () -> Unit
    ) {
        object : MscAsyncTask<CaptureDevice>(object : MscAsyncCallbacks<CaptureDevice> {
            override fun onPreExecute() = onProgress(0)

            override fun onSuccess(result: CaptureDevice) {
                device = result
                tracking.value = true
            }

            /**
             * On this path onResult gets false with no bitmap or feedback, and then onFinished is
             * called.
             */
            override fun onError(e: BioCaptureHandlerError) {
                log.e(e.name)
                tracking.value = false
                onResult(false, null, null)
                onFinished()
            }
        }) {
            override fun doWork(): CaptureDevice {
                val opened = CaptureDevice.open(context, CaptureOptions())
                // If starting preview or capture throws, the opened device is closed, ignoring any
                // error from close, and the original exception is rethrown. This way no opened
                // device is left behind.
                try {
                    opened.startPreview()
                    opened.startCapture()
                } catch (e: Exception) {
                    runCatching { opened.close() }
                    throw e
                }
                return opened
            }
        }.execute()
    }

    override fun pause() {
        // The field is cleared first, so a repeated pause returns early.
        val opened = device ?: return
        device = null
        tracking.value = false
        try {
            opened.stopCapture()
            opened.stopPreview()
            opened.close()
        } catch (e: MSCException) {
            // Only MSCException is caught and logged; other exceptions reach the caller.
            log.e(e.toString(), e)
        }
    }

    override fun observeTracking(observer: Observer<Boolean>) {
        // observeForever is bound to no lifecycle, and the observer receives the current value
        // straight away.
        tracking.observeForever(observer)
    }
}
