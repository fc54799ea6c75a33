/*
 * Implements FrameFactory by creating one frame type per camera API. Each method passes its
 * arguments unchanged to the matching constructor and holds no state of its own.
 */
package com.microblink.hardware.camera;

import com.microblink.secured.Camera2Device;
import com.microblink.secured.CameraFrame;
import com.microblink.secured.FrameFactory;
import com.microblink.secured.HardwareSession;
import com.microblink.secured.NativeDetectorBase;
import com.microblink.secured.RecycleListener;

public final class CameraFrameFactory implements FrameFactory {

    @Override
    public CameraFrame createCamera2Frame(Camera2Device camera2Device) {
        // Wraps the Camera2 device in a new Camera2Frame on every call.
        return new Camera2Frame(camera2Device);
    }

    @Override
    public NativeDetectorBase createCamera1Frame(int cameraIndex, int frameQueueSize, int numberOfCameraInternalBuffers, RecycleListener recycleListener, HardwareSession hardwareSession) {
        // Forwards all five arguments in the same order to a new Camera1Frame.
        return new Camera1Frame(cameraIndex, frameQueueSize, numberOfCameraInternalBuffers, recycleListener, hardwareSession);
    }
}
