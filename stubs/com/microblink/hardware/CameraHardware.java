// Stand-in for the document-scanning SDK's CameraHardware (com.microblink.hardware.CameraHardware): the camera hardware of this device (written from AutofocusController2).
package com.microblink.hardware;

public interface CameraHardware {

    boolean isAvailable();
}
