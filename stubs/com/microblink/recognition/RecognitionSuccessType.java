// Stand-in for the document-scanning SDK's RecognitionSuccessType (com.microblink.recognition.RecognitionSuccessType): how a scan ended (written from RecognizerRunnerCoordinator and the realid Scanner).
package com.microblink.recognition;

public enum RecognitionSuccessType {
    UNSUCCESSFUL,
    PARTIAL,
    SUCCESSFUL
}
