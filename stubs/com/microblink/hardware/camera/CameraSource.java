// Stand-in for the document-scanning SDK's CameraSource (com.microblink.hardware.camera.CameraSource): where the camera frames of a capture session come from (written from CaptureHardwareFactory, which hands it on).
package com.microblink.hardware.camera;

public interface CameraSource {
}
