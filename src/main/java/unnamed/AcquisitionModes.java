/*
 * Converts an acquisition mode to its integer value, using low-speed high-quality when the mode is
 * null.
 */
package unnamed;

import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.AcquisitionMode;

public final class AcquisitionModes {

    public static int toAcquisitionValue(AcquisitionMode mode) {
        return mode!=null ? mode.getValue() : AcquisitionMode.ACQUISITION_LOW_SPEED_HIGH_QUALITY.getValue();
    }
}
