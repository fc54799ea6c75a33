// Stand-in for the document-scanning SDK's CameraType (com.microblink.hardware.camera.CameraType): which camera to scan with (written from CameraSupport and CameraConfig).
package com.microblink.hardware.camera;

public enum CameraType {
    CAMERA_DEFAULT,
    CAMERA_BACKFACE,
    CAMERA_FRONTFACE
}
