/*
 * Contract for a source of the current LogLevel, read through a single getter.
 */
package com.jalravik.mph_bio_sdk.android.sdk.common;

public interface LogSettings {
    LogLevel getLogLevel();
}
