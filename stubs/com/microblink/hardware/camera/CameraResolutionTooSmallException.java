// Stand-in for the document-scanning SDK's CameraResolutionTooSmallException (com.microblink.hardware.camera.CameraResolutionTooSmallException): the camera resolution is too small for scanning (written from ErrorDialogFactory).
package com.microblink.hardware.camera;

public class CameraResolutionTooSmallException extends RuntimeException {

    public CameraResolutionTooSmallException(String message) {
        super(message);
    }
}
