/*
 * Ways a document capture can fail: an unknown error or a timeout.
 */
package com.jalravik.mph_bio_sdk.android.sdk.msc.document.data;

public enum DocumentCaptureError {
    UNKNOWN, CAPTURE_TIMEOUT
}
