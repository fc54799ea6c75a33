// Stand-in for the document-scanning SDK's CameraLogTag (com.microblink.secured.CameraLogTag): the capture session on a camera2 device, also the tag of the camera support log lines; there is no camera here, so it only keeps what it was opened with (written from CaptureHardwareFactory and CameraSupport).
package com.microblink.secured;

import android.content.Context;

import com.microblink.hardware.accelerometer.ShakeDetector;
import com.microblink.hardware.camera.CameraConfig;
import com.microblink.hardware.camera.CameraSource;
import com.microblink.hardware.camera.CaptureSession;

public final class CameraLogTag implements CaptureSession {

    private final Context context;
    private final ShakeDetector shakeDetector;
    private final CameraSource source;
    private final CameraConfig config;

    public CameraLogTag(Context context, ShakeDetector shakeDetector, CameraSource source, CameraConfig config) {
        this.context = context;
        this.shakeDetector = shakeDetector;
        this.source = source;
        this.config = config;
    }
}
