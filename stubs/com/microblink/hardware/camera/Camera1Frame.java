// Stand-in for the document-scanning SDK's Camera1Frame (com.microblink.hardware.camera.Camera1Frame): a frame of the old camera API backed by the native engine; there is no native engine here, so it never gets a native context (written from CameraFrameFactory).
package com.microblink.hardware.camera;

import com.microblink.secured.HardwareSession;
import com.microblink.secured.NativeDetectorBase;
import com.microblink.secured.RecycleListener;

final class Camera1Frame extends NativeDetectorBase {

    Camera1Frame(int width, int height, int length, RecycleListener recycleListener, HardwareSession hardwareSession) {
        super(width, height, length, recycleListener, hardwareSession);
    }

    @Override
    public void nativeDestroy(long nativeContext) {
    }

    @Override
    public double nativeComputeValue(long nativeContext) {
        return 0.0D;
    }

    @Override
    public long nativeCreate(long nativeHandle, int width, int height, byte[] data, boolean focused, boolean mirrored, int orientation, float boundsLeft, float boundsTop, float boundsWidth, float boundsHeight) {
        return 0L;
    }
}
