/*
 * Converts SDK settings into capture-side types. Log levels map name to name, and the liveness
 * setting of finger capture options maps to a local subpreset.
 */
package unnamed;

import com.jalravik.mph_bio_sdk.android.sdk.common.LogLevel;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.FingerCaptureOptions;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.ICaptureOptions;

public final class CaptureConverters {

    public static LogLevel2 toCaptureLogLevel(LogLevel level) {
        // A null level throws NullPointerException at this switch, and null options or a null
        // liveness do the same below.
        switch(level) {
        case ERROR:
            return LogLevel2.ERROR;
        case WARNING:
            return LogLevel2.WARNING;
        case INFO:
            return LogLevel2.INFO;
        case DEBUG:
            return LogLevel2.DEBUG;
        // Any other level falls back to DISABLE.
        default:
            return LogLevel2.DISABLE;
        }
    }

    public static SubpresetType toLivenessPreset(ICaptureOptions cro) {
        // The cast throws ClassCastException unless the options are finger capture options.
        FingerCaptureOptions fingerCaptureOptions = (FingerCaptureOptions) cro;
        SubpresetType livenessPreset;
        switch(fingerCaptureOptions.getLiveness()) {
        case VERY_LOW:
            livenessPreset = SubpresetType.MSC_SUBPRESET_LOCAL_LIVENESS_VERYLOW;
            break;
        case LOW:
            livenessPreset = SubpresetType.MSC_SUBPRESET_LOCAL_LIVENESS_LOW;
            break;
        case MEDIUM:
            livenessPreset = SubpresetType.MSC_SUBPRESET_LOCAL_LIVENESS_MEDIUM;
            break;
        // NONE and any unlisted liveness value both select the plain local subpreset, which has no
        // liveness level.
        case NONE:
        default:
            livenessPreset = SubpresetType.MSC_SUBPRESET_LOCAL;
            break;
        }

        return livenessPreset;
    }
}
