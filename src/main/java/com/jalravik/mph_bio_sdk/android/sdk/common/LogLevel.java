/*
 * Five log levels, declared from DISABLE through ERROR, WARNING and INFO to DEBUG; LogSettings and
 * DebugDataSettings carry one.
 */
package com.jalravik.mph_bio_sdk.android.sdk.common;

public enum LogLevel {
    DISABLE, ERROR, WARNING, INFO, DEBUG
}
