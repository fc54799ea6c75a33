// Stand-in for the document-scanning SDK's ScanResultListener (com.microblink.view.recognition.ScanResultListener): is told when a scan is done, or can not go on (written from RecognizerRunnerCoordinator, the realid Scanner and ScannerActivity).
package com.microblink.view.recognition;

import com.microblink.recognition.RecognitionSuccessType;
import com.microblink.util.Log;

public interface ScanResultListener {

    void onScanningDone(RecognitionSuccessType recognitionSuccessType);

    /** A scan that can not go on (no camera permission, no valid licence); by default it is logged. */
    default void onUnrecoverableError(Throwable throwable) {
        Log.e(this, throwable, "scanning stopped");
    }
}
