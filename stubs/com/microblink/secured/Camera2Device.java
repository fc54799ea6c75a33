// Stand-in for the document-scanning SDK's Camera2Device (com.microblink.secured.Camera2Device): a camera opened through the camera2 API, whose frames a FrameFactory wraps (written from CameraFrameFactory).
package com.microblink.secured;

public interface Camera2Device {
}
