/*
 * Pairs a biometric SDK capture error with a Bundle of extra details. Its toString joins a decoded
 * label, the error, a decoded separator, the bundle and a closing parenthesis. The companion holds
 * two shared instances, both with empty bundles.
 */
package com.dramevik.mid.smartsdk.model

import android.os.Bundle
import app.reflect.CharReader
import app.reflect.GeneratedMarker
import app.reflect.RandomSeeds
import app.reflect.ReflectiveCipherHelper
import app.reflect.SeedVault
import app.reflect.Transform
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.CaptureError

@GeneratedMarker
data class BioSdkCaptureError(
    val captureError: CaptureError,
    private val extraInfo: Bundle
) {

    // The label texts are stored encoded and decoded on each call.
    override fun toString(): String {
        val builder = StringBuilder()
        val key = (RandomSeeds.seed() xor 0x557d).toShort()
        // Sized to the encoded text, so the loop fills at most that many slots, and String(codes,
        // 0, i) reads only the filled ones.
        val codes = IntArray("".length)
        val reader = CharReader("")
        var i = 0
        while (reader.hasNext()) {
            val ch = reader.next()
            val transform = Transform.of(ch)
            // Each character code is shifted down by the seed-derived key xor its index i, so the
            // same encoded character decodes differently at each position.
            codes[i] = transform.fromCode(transform.toCode(ch) - (key.toInt() xor i))
            i++
        }
        val separatorKey = (SeedVault.seed() xor -32530).toShort()
        return builder.append(String(codes, 0, i))
            .append(captureError)
            .append(ReflectiveCipherHelper.decode("", separatorKey))
            .append(extraInfo)
            .append(')')
            .toString()
    }

    @GeneratedMarker
    companion object {

        val UNKNOWN = BioSdkCaptureError(CaptureError.UNKNOWN, Bundle())

        /**
         * The same-hand case is reported as the SDK's bad-capture-hand error.
         */
        val SCANNED_THE_SAME_HAND = BioSdkCaptureError(CaptureError.BAD_CAPTURE_HAND, Bundle())

    }

}
