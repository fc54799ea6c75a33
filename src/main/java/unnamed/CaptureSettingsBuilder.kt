/*
 * Gathers CaptureSettings2 values in mutable fields with defaults, then build() copies them into a
 * new CaptureSettings2. Fields can be set in any order before build().
 */
package unnamed

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BioCaptureMode
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.liveness.FaceLiveness
import app.reflect.GeneratedMarker

@GeneratedMarker
class CaptureSettingsBuilder {
    @JvmField var liveness: FaceLiveness? = null
    @JvmField var enabled: Boolean = false
    /**
     * Left null unless set; build() then substitutes a parsed default.
     */
    @JvmField var token: DisplayOptions? = null
    @JvmField var captureMode: BioCaptureMode = BioCaptureMode.TRACK_FACE_DEFAULT
    @JvmField var timeout: Long = 0L
    @JvmField var retryCount: Int = 0
    @JvmField var maxAttempts: Int = 0
    @JvmField var threshold: Float = 0f
    @JvmField var timeoutSeconds: Int = 0
    @JvmField var label: String = ""
    @JvmField var version: Int = 0

    fun build(): CaptureSettings2 {
        // With no token set, each call parses a fresh zero-filled 108-byte array through
        // ConfigBuffer.parse, so repeated builds get separate default token objects.
        return token?.let { CaptureSettings2(liveness, enabled, it, captureMode, timeout, retryCount, maxAttempts, threshold, timeoutSeconds, label, version) } ?: CaptureSettings2(liveness, enabled, ConfigBuffer.parse(ByteArray(108)), captureMode, timeout, retryCount, maxAttempts, threshold, timeoutSeconds, label, version)
    }
}
