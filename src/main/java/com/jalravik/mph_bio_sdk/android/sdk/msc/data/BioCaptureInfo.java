/*
 * Extra capture information codes; DEVICE_MOVEMENT_ROTATION is the only constant declared.
 */
package com.jalravik.mph_bio_sdk.android.sdk.msc.data;

public enum BioCaptureInfo {
    DEVICE_MOVEMENT_ROTATION
}
