// Stand-in for the document-scanning SDK's RecognizerCompatibility (com.microblink.util.RecognizerCompatibility): the check of the device before scanning (written from RecognizerRunnerCoordinator): the Android version must be one the SDK runs on.
package com.microblink.util;

import android.content.Context;
import android.os.Build;

public final class RecognizerCompatibility {

    /** The lowest Android version the recognizers run on. */
    public static final int MIN_SDK_VERSION = Build.VERSION_CODES.LOLLIPOP;

    private RecognizerCompatibility() {
    }

    public static RecognizerCompatibilityStatus getRecognizerCompatibilityStatus(Context context) {
        return Build.VERSION.SDK_INT >= MIN_SDK_VERSION
                ? RecognizerCompatibilityStatus.RECOGNIZER_SUPPORTED
                : RecognizerCompatibilityStatus.UNSUPPORTED_ANDROID_VERSION;
    }
}
