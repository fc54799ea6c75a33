package com.dortavan.eid.utils

import android.util.Base64

object EncodeUtils {

    /** Base64url of [bytes], without padding or line breaks. */
    @JvmStatic
    fun base64UrlEncode(bytes: ByteArray): String =
        Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)

    /** Bytes of the hexadecimal text [hex] (two digits a byte). */
    @JvmStatic
    fun decodeHexString(hex: String): ByteArray {
        require(hex.length % 2 == 0) { "odd length" }
        return ByteArray(hex.length / 2) { i ->
            val high = Character.digit(hex[2 * i], 16)
            val low = Character.digit(hex[2 * i + 1], 16)
            require(high >= 0 && low >= 0) { "not a hex digit" }
            ((high shl 4) or low).toByte()
        }
    }
}
