// Stand-in for the parameter identifiers of the native capture engine (MSCEngine$PrivateCommonParam): the ids belong to the engine's
// native side, which is not present here; each name gets a placeholder id, its position in this list.
package morpho.urt.msc.mscengine;

public enum MSCEngine$PrivateCommonParam {
    MSC_CAMERA_EXPOSURE_LOCK, MSC_CAMERA_FOCUS_FRAMERATE, MSC_CAMERA_STILL_HEIGHT, MSC_CAMERA_STILL_WIDTH,
    MSC_CAMERA_INFO_AVAILABLE, MSC_CAMERA_INFO_APERTURE, MSC_CAMERA_INFO_SENSIBILITY, MSC_CAMERA_INFO_EXPOSURE_TIME;

    public int getValue() {
        return ordinal();
    }
}
