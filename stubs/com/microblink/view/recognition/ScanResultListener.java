// Stand-in for the document-scanning SDK's ScanResultListener (com.microblink.view.recognition.ScanResultListener): is told when a scan is done (written from RecognizerRunnerCoordinator and the realid Scanner).
package com.microblink.view.recognition;

import com.microblink.recognition.RecognitionSuccessType;

public interface ScanResultListener {

    void onScanningDone(RecognitionSuccessType recognitionSuccessType);
}
