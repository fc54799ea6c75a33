package com.dramevik.mobileid.common.encoding

import java.util.Base64 as JavaBase64

/**
 * Base64 text to bytes (line breaks and other non-alphabet characters are skipped).
 */
object Base64 {

    @JvmStatic
    fun decode(encoded: String): ByteArray = JavaBase64.getMimeDecoder().decode(encoded)
}
