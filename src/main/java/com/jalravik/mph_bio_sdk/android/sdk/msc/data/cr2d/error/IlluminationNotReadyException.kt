/*
 * A deprecated BioSDKException whose message is fixed at construction, and the private companion
 * derives that message from a cached hash.
 */
package com.jalravik.mph_bio_sdk.android.sdk.msc.data.cr2d.error

import app.reflect.AppUtils
import app.reflect.GeneratedMarker
import app.reflect.RandomSeeds
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.error.BioSDKException

@Deprecated(message = "Illumination is deprecated")
@GeneratedMarker
public class IlluminationNotReadyException : BioSDKException(defaultMessage()) {

    private companion object {
        fun defaultMessage(): String {
            val seed = RandomSeeds.getCachedHash()
            // The bitwise expression equals seed xor 0xffffcd83, cut to a Short and used as the
            // decodeText key.
            return AppUtils.decodeText("", (((seed or 0xffffcd83.toInt()) and (seed.inv() or 0xffffcd83.toInt().inv()))) .toShort())
        }
    }
}
