package com.dramevik.mid.unlock.pin

import java.security.MessageDigest

/**
 * A PIN code, or the hash it is kept as.
 */
data class Pin(val value: String) {
    /** SHA-256 of the value, in hexadecimal. */
    fun hash(): String = MessageDigest.getInstance("SHA-256")
        .digest(value.toByteArray(Charsets.UTF_8))
        .joinToString("") { "%02x".format(it) }
}
