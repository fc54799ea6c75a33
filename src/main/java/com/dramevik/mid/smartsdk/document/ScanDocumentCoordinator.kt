package com.dramevik.mid.smartsdk.document

import android.graphics.Bitmap
import androidx.lifecycle.Observer

/**
 * Marries the v2d scene controller and handler together.
 */
internal interface ScanDocumentCoordinator {

    /**
     * Kicks off the document scan process, using a view of the specified side of the document
     * to indicate the current state of the artifact tracking.
     * @param onResult: A result listener that allows the caller to respond to the capture outcome.
     * @param onProgress: A lambda for receiving progress updates
     * @param onFinished: A lambda to be invoked when the documents have been scanned.
     */
    fun start(onResult: (Boolean, Bitmap?, DocumentCaptureFeedback?) -> Unit, onProgress: (Int) -> Unit, onFinished: () -> Unit)

    /**
     * Used to pause Artifact Capturing
     */
    fun pause()

    /**
     * This function is used to observe/check whether the artifact (document) is being tracked or not.
     */
    fun observeTracking(observer: Observer<Boolean>)

}
