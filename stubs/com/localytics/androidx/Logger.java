// Stand-in for the Localytics SDK's internal logger base (com.localytics.androidx.Logger), written from its
// subclasses AnalyticsLogger and ProfilesLogger: it keeps the live-log lines and the logged messages (and writes
// them to logcat); nothing is sent.
package com.localytics.androidx;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public abstract class Logger {

    private static final String TAG = "Localytics";

    protected final LocalyticsDelegate delegate;
    private final boolean enabled;
    final List<String> lines = new ArrayList<>();

    protected Logger(LocalyticsDelegate delegate, boolean enabled) {
        this.delegate = delegate;
        this.enabled = enabled;
    }

    protected void liveLog(String line) {
        if (enabled) {
            lines.add(line);
            Log.d(TAG, line);
        }
    }

    protected void log(LogLevel level, String message, Throwable error) {
        if (enabled) {
            lines.add(level + " " + message);
            Log.println(level.priority, TAG, message + (error == null ? "" : "\n" + Log.getStackTraceString(error)));
        }
    }
}
