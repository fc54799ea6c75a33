package morpho.urt.msc.mscengine;

import android.hardware.Camera;
import java.util.concurrent.Semaphore;

/**
 * Keeps a copy of the still picture the camera took and releases the caller waiting for it.
 */
public class CameraUtils$PictureCopyCallback implements Camera.PictureCallback {
    public final CameraUtils utils;
    public final Semaphore semaphore;

    public CameraUtils$PictureCopyCallback(CameraUtils utils, Semaphore semaphore) {
        this.utils = utils;
        this.semaphore = semaphore;
    }

    @Override
    public void onPictureTaken(byte[] data, Camera camera) {
        CameraUtils.setPictureCopy(utils, data);
        semaphore.release();
    }
}
