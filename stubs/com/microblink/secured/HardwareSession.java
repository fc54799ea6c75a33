// Stand-in for the document-scanning SDK's HardwareSession (com.microblink.secured.HardwareSession): a capture session on the device camera; there is no camera here, so it only keeps what it was opened with (written from CaptureHardwareFactory and CameraFrameFactory).
package com.microblink.secured;

import android.content.Context;

import com.microblink.hardware.accelerometer.ShakeDetector;
import com.microblink.hardware.camera.CameraConfig;
import com.microblink.hardware.camera.CameraSource;
import com.microblink.hardware.camera.CaptureSession;

public class HardwareSession implements CaptureSession, DetectorListener {

    private final Context context;
    private final ShakeDetector shakeDetector;
    private final OrientationSource orientationSource;
    private final CameraSource source;
    private final CameraConfig config;

    public HardwareSession(Context context, ShakeDetector shakeDetector, OrientationSource orientationSource, CameraSource source, CameraConfig config) {
        this.context = context;
        this.shakeDetector = shakeDetector;
        this.orientationSource = orientationSource;
        this.source = source;
        this.config = config;
    }

    @Override
    public void onRelease(Frame frame) {
        // no camera buffers to give back
    }
}
