/*
 * Logs a capture failure, then hands it to the onError callback, either directly or through the
 * scene controller's timeout or failure handling.
 */
package com.dramevik.mid.smartsdk

import android.os.Bundle
import com.dramevik.android.commons.log.Logger
import com.dramevik.biometricsdkuiextensions.scene.SceneController
import com.dramevik.mobileid.common.log.LoggerFactory
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.IBiometricInfo
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.CaptureError
import app.reflect.CharCodec
import app.reflect.CharReader
import app.reflect.GeneratedMarker
import app.reflect.SeedSource

@GeneratedMarker
internal abstract class CaptureResultListener(
    val sceneController: SceneController?,
    val onError: (CaptureError, IBiometricInfo?, Bundle?) -> Unit
) {
    val log: Logger by LoggerFactory.invoke()

    fun onCaptureFailure(error: CaptureError, info: IBiometricInfo, bundle: Bundle) {
        // Decodes the prefix of the log message.
        val seed = SeedSource.value()
        // Same as seed xor 0x37ed, since (a or b) and (not a or not b) is xor.
        val key = ((seed or 0x37ed) and (seed.inv() or 14317.inv())).toShort()
        val codes = IntArray("".length)
        val reader = CharReader("")
        var count = 0
        while (reader.hasNext()) {
            val next = reader.next()
            val codec = CharCodec.of(next)
            val doubled = key + key
            // (doubled and key) + (doubled or key) is doubled + key, so the offset is three times
            // key plus the position.
            codes[count] = codec.charOf((doubled and key.toInt()) + (doubled or key.toInt()) + count + codec.codeOf(next))
            // Increments count, because (count and 1) + (count or 1) is count + 1.
            count = (count and 1) + (count or 1)
        }
        log.d(String(codes, 0, count) + error)
        // With a controller, onError is passed as a callback; timeouts go to captureTimeout, and
        // other errors go to captureFailure.
        when (sceneController) {
            null -> onError(error, info, bundle)
            else -> when (error) {
                CaptureError.CAPTURE_TIMEOUT -> sceneController.captureTimeout {
                    onError(
                        error,
                        info,
                        bundle
                    )
                }
                else -> sceneController.captureFailure { onError(error, info, bundle) }
            }
        }
    }
}
