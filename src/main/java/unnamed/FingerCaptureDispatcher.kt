/*
 * Passes each finger capture failure, with its error, biometric info and extras unchanged, to
 * every listener in list order; the default empty list makes this do nothing.
 */
package unnamed

import android.os.Bundle
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.IBiometricInfo
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.CaptureError
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.FingerCaptureResultListener

class FingerCaptureDispatcher(private val listeners: List<FingerCaptureResultListener> = mutableListOf()) {

    fun notifyCaptureFailure(e: CaptureError, biometricInfo: IBiometricInfo, captureDataExtras: Bundle) {
        listeners.forEach {
            it.onCaptureFailure(e, biometricInfo, captureDataExtras)
        }
    }

}
