// Stand-in for the document-scanning SDK's FrameFactory (com.microblink.secured.FrameFactory): makes the frames a camera session fills (written from CameraFrameFactory and CameraConfig).
package com.microblink.secured;

public interface FrameFactory {

    CameraFrame createCamera2Frame(Camera2Device camera2Device);

    NativeDetectorBase createCamera1Frame(int cameraIndex, int frameQueueSize, int numberOfCameraInternalBuffers, RecycleListener recycleListener, HardwareSession hardwareSession);
}
