// Stand-in for the Localytics SDK's log levels (com.localytics.androidx.LogLevel), written from AnalyticsLogger.
package com.localytics.androidx;

import android.util.Log;

public enum LogLevel {
    ERROR(Log.ERROR);

    final int priority;

    LogLevel(int priority) {
        this.priority = priority;
    }
}
