// Stand-in for the document-scanning SDK's Camera2Frame (com.microblink.hardware.camera.Camera2Frame): a frame taken by a camera2 device (written from CameraFrameFactory).
package com.microblink.hardware.camera;

import com.microblink.secured.Camera2Device;
import com.microblink.secured.CameraFrame;

final class Camera2Frame implements CameraFrame {

    private final Camera2Device device;

    Camera2Frame(Camera2Device device) {
        this.device = device;
    }
}
