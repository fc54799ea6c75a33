// Stand-in for the document-scanning SDK's ApiLevelChecker (com.microblink.secured.ApiLevelChecker): whether this Android has the camera2 API (written from CaptureHardwareFactory, CameraKeyFactory, CameraStabilizer and AutofocusController2).
package com.microblink.secured;

import android.os.Build;

public final class ApiLevelChecker {

    private ApiLevelChecker() {
    }

    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }
}
