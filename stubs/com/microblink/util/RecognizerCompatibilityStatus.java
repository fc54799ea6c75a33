// Stand-in for the document-scanning SDK's RecognizerCompatibilityStatus (com.microblink.util.RecognizerCompatibilityStatus): whether this device can run the recognizers (written from RecognizerRunnerCoordinator, which reports any other status by its ordinal).
package com.microblink.util;

public enum RecognizerCompatibilityStatus {
    RECOGNIZER_SUPPORTED,
    UNSUPPORTED_ANDROID_VERSION
}
