// Stand-in for the document-scanning SDK's CameraFrame (com.microblink.secured.CameraFrame): a frame taken by a camera2 device (written from CameraFrameFactory).
package com.microblink.secured;

public interface CameraFrame {
}
