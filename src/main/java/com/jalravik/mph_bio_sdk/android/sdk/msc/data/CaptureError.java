/*
 * Error codes a capture may report, including unknown, timeout and delayed cases.
 */
package com.jalravik.mph_bio_sdk.android.sdk.msc.data;

public enum CaptureError {
    UNKNOWN, NO_INFO, BAD_CAPTURE_HAND, CAPTURE_TIMEOUT, CAPTURE_DELAYED
}
