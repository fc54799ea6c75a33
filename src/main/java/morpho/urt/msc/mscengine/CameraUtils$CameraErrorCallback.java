/*
 * Forwards camera errors to the engine held by the given CameraUtils.
 */
package morpho.urt.msc.mscengine;

import android.hardware.Camera;

/**
 * Reports a camera error to the capture engine.
 */
public class CameraUtils$CameraErrorCallback implements Camera.ErrorCallback {
    public final CameraUtils utils;

    public CameraUtils$CameraErrorCallback(CameraUtils utils) {
        this.utils = utils;
    }

    @Override
    public void onError(int error, Camera camera) {
        // The error code and camera are not used, so every error is reported the same way.
        utils.mscEngine.sendCameraError();
    }
}
