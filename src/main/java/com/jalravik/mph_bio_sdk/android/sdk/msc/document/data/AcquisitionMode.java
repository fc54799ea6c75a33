/*
 * Acquisition mode of a document capture, each constant carrying the integer code that getValue
 * returns.
 */
package com.jalravik.mph_bio_sdk.android.sdk.msc.document.data;

public enum AcquisitionMode {
    ACQUISITION_LOW_SPEED_HIGH_QUALITY(0);

    private final int value;

    AcquisitionMode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
