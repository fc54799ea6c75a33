package com.microblink.util;

import com.microblink.recognition.NativeLoader;

/**
 * Utility class for configuring logging settings of the SDK.
 */
public final class LoggingSettings {

    static {
        NativeLoader.ensureInitialized();
    }

    /**
     * Disables logging of the SDK, both on the Java and on the native side.
     */
    public static final void disableMicroblinkLogging() {
        Log.setLogLevel(Log.LogLevel.LOG_QUIET);
        logEnabledNativeSet(false);
    }

    public static native void logEnabledNativeSet(boolean enabled);

}
