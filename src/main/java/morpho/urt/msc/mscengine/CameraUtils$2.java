package morpho.urt.msc.mscengine;

import android.hardware.Camera;

/**
 * Reports a camera error to the capture engine.
 */
public class CameraUtils$2 implements Camera.ErrorCallback {
    public final CameraUtils utils;

    public CameraUtils$2(CameraUtils utils) {
        this.utils = utils;
    }

    @Override
    public void onError(int error, Camera camera) {
        utils.mscEngine.sendCameraError();
    }
}
