// Stand-in for the document-scanning SDK's MicroblinkDeviceManager (com.microblink.hardware.MicroblinkDeviceManager): whether this device may load the recognition library (written from NativeLoader).
package com.microblink.hardware;

import android.os.Build;
import com.microblink.util.RecognizerCompatibility;

public final class MicroblinkDeviceManager {

    private MicroblinkDeviceManager() {
    }

    public static boolean isDeviceSupported() {
        return Build.VERSION.SDK_INT >= RecognizerCompatibility.MIN_SDK_VERSION;
    }
}
