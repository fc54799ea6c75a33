/*
 * Adds a biometric capture mode to the shared capture settings. The no-argument constructor keeps
 * the base defaults and uses the mode TRACK_FACE_LIVENESS_MEDIUM. The copy constructor takes the
 * base settings and the mode from the given options.
 */
package com.jalravik.mph_bio_sdk.android.sdk.msc.data;

public class CaptureOptions extends CaptureSettings implements ICaptureOptions {

    public BioCaptureMode bioCaptureMode;



    public CaptureOptions() {
        super();

        this.bioCaptureMode = BioCaptureMode.TRACK_FACE_LIVENESS_MEDIUM;
    }


    public CaptureOptions(ICaptureOptions captureOption) {
        super(captureOption);

        // captureOption must be non-null, because the super call already reads from it.
        this.bioCaptureMode = captureOption.getBioCaptureMode();
    }


    @Override
    public BioCaptureMode getBioCaptureMode() {
        return bioCaptureMode;
    }

    @Override
    public void setBioCaptureMode(BioCaptureMode value) {
        this.bioCaptureMode = value;
    }
}
