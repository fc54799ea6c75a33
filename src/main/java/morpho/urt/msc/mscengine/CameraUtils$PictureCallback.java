/*
 * Stores the picture bytes, byte count, width and height on the CameraUtils object, then restarts
 * the preview.
 */
package morpho.urt.msc.mscengine;

import android.hardware.Camera;

/**
 * Keeps the still picture the camera took, with its size, and restarts the preview.
 */
public class CameraUtils$PictureCallback implements Camera.PictureCallback {
    public final CameraUtils utils;

    public CameraUtils$PictureCallback(CameraUtils utils) {
        this.utils = utils;
    }

    @Override
    public void onPictureTaken(byte[] data, Camera camera) {
        // Width and height come from the camera's current picture-size setting, not from the bytes
        // received.
        Camera.Size size = camera.getParameters().getPictureSize();
        CameraUtils.setPictureData(utils, data);
        // A null picture is recorded as size 0, so no length is read from a null array.
        CameraUtils.setPictureSize(utils, data == null ? 0 : data.length);
        CameraUtils.setPictureWidth(utils, size.width);
        CameraUtils.setPictureHeight(utils, size.height);
        // The Android camera stops its preview when it takes a picture, so the preview must be
        // restarted for frames to flow again.
        camera.startPreview();
    }
}
