/*
 * Classifies a scanned QR code by parsing its text as an OxPush2 request with Gson; the code is
 * OxPush only when parsing succeeds and the parsed request reports itself valid, otherwise
 * Unknown.
 */
package com.dramevik.mid.claims.utils

import com.google.gson.Gson
import com.dramevik.mid.claims.model.OxPush2Request
import com.dramevik.mobileid.qrhandler.QrCode

fun QrCode.getClaimsType(): ClaimsType {
    return when {
        value.isOxPush2Request() -> ClaimsType.OxPush
        else -> ClaimsType.Unknown
    }
}

internal fun String.getOxPush2Request(): OxPush2Request? {
    return try {
        Gson().fromJson(this, OxPush2Request::class.java)
    } catch (exception: Exception) {
        null
    }
}

internal fun String.isOxPush2Request(): Boolean {
    // A null parse result maps to false.
    return this.getOxPush2Request()?.isValid() ?: false
}
