package morpho.urt.msc.mscengine;

/**
 * A camera of the device: its id, the side it faces and its focal length.
 */
public class CameraUtils$camerainfo {
    public final CameraUtils utils;
    public int id;
    public int facing;
    public float focalLength;

    public CameraUtils$camerainfo(CameraUtils utils) {
        this.utils = utils;
    }
}
