package morpho.urt.msc.mscengine;

import android.hardware.Camera;

/**
 * Hands each preview frame to the capture engine and gives the buffer back to the camera.
 */
public class CameraUtils$PreviewFrameCallback implements Camera.PreviewCallback {
    public final CameraUtils utils;

    public CameraUtils$PreviewFrameCallback(CameraUtils utils) {
        this.utils = utils;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        utils.frameNum++;
        Camera.Parameters parameters = camera.getParameters();
        Camera.Size size = parameters.getPreviewSize();
        utils.mscEngine.onPreviewFrame(data, size.width, size.height, parameters.getPreviewFormat(), utils.isBackCamera());
        if (CameraUtils.isBufferedCallback(utils)) {
            camera.addCallbackBuffer(data);
        }
    }
}
