/*
 * Accumulates SessionRequest fields, including two insertion-ordered maps, and build() wraps them.
 */
package unnamed

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BioCaptureMode
import app.reflect.GeneratedMarker

@GeneratedMarker
class SessionRequestBuilder {
    @JvmField var captureMode: BioCaptureMode = BioCaptureMode.FINGERPRINT_LEFT_HAND

    @JvmField val integerParams: MutableMap<String, Int> = LinkedHashMap()

    @JvmField val objectParams: MutableMap<String, Any> = LinkedHashMap()

    @JvmField var timestamp: Long = 0L

    @JvmField var sessionId: String = ""

    @JvmField var flags: Int = 0

    fun build(): SessionRequest {
        // Passes the builder's own maps, not copies, so later put calls also change requests built
        // earlier.
        return SessionRequest(captureMode, integerParams, objectParams, timestamp, sessionId, flags)
    }

    /**
     * Adds to objectParams only and replaces any earlier value for the same key. It returns this
     * so calls can be chained.
     */
    fun put(key: String, value: Any): SessionRequestBuilder {
        objectParams.put(key, value)
        return this
    }
}
