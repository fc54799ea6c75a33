/*
 * Capture settings plus a BioCaptureMode that can be read and written.
 */
package com.jalravik.mph_bio_sdk.android.sdk.msc.data;

public interface ICaptureOptions extends ICaptureSettings {
    BioCaptureMode getBioCaptureMode();

    void setBioCaptureMode(BioCaptureMode value);
}
