// Stand-in for the document-scanning SDK's CaptureSession (com.microblink.hardware.camera.CaptureSession): a running capture from the camera (written from CaptureHardwareFactory, which makes one).
package com.microblink.hardware.camera;

public interface CaptureSession {
}
