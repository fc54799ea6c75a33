/*
 * Passes face capture failures to every listener. A delayed capture is turned into an ordinary
 * failure whose extras hold the time limit as text.
 */
package unnamed

import android.os.Bundle
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.IBiometricInfo
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.CaptureError
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.FaceCaptureResultListener
import java.util.Date

class FaceCaptureDispatcher(private val listeners: List<FaceCaptureResultListener> = mutableListOf()) {

    fun notifyCaptureFailure(
        e: CaptureError,
        biometricInfo: IBiometricInfo,
        captureDataExtras: Bundle,
    ) {
        // Listeners run in list order. With the default empty list, nothing is notified.
        listeners.forEach {
            it.onCaptureFailure(e, biometricInfo, captureDataExtras)
        }
    }

    /**
     * Reports CAPTURE_DELAYED through notifyCaptureFailure, so listeners get it the same way as
     * any other failure.
     */
    internal fun reportDelayedCapture(
        biometricInfo: IBiometricInfo,
        captureTimeLimit: Date,
    ) {
        val captureDataExtras = Bundle().apply {
            putString("", captureTimeLimit.toString())
        }

        notifyCaptureFailure(
            CaptureError.CAPTURE_DELAYED,
            biometricInfo,
            captureDataExtras,
        )
    }

}
