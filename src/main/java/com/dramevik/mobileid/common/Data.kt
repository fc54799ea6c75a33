/*
 * Models binary data in several forms behind bytes and encoded. Each subclass keeps one form and
 * computes the other on every access, and toString gives the encoded text.
 */
package com.dramevik.mobileid.common

import java.util.Base64 as JavaBase64

/**
 * Binary data and its textual form: [bytes] are always the raw bytes, [encoded] the text they are
 * kept as (Base64 or hexadecimal).
 */
sealed class Data {

    abstract val bytes: ByteArray

    abstract val encoded: String

    /**
     * Returns this when it already is Base64; otherwise it encodes bytes anew.
     */
    fun toBase64(): Base64 = this as? Base64 ?: Base64.fromBytes(bytes)

    override fun toString(): String = encoded

    object Empty : Data() {
        override val bytes: ByteArray get() = ByteArray(0)
        override val encoded: String = ""
    }

    class PlainBytes(override val bytes: ByteArray) : Data() {
        override val encoded: String get() = Base64.fromBytes(bytes).encoded
    }

    class Base64(override val encoded: String) : Data() {
        override val bytes: ByteArray get() = JavaBase64.getMimeDecoder().decode(encoded)

        fun decoded(): PlainBytes = PlainBytes(bytes)

        companion object {
            @JvmStatic
            fun fromBytes(bytes: ByteArray): Base64 = Base64(JavaBase64.getEncoder().encodeToString(bytes))
        }
    }

    class Hex(override val encoded: String) : Data() {
        /**
         * Two hex digits make each byte. An odd last digit is dropped ("abc" gives one byte,
         * 0xab), and a non-hex digit throws NumberFormatException.
         */
        override val bytes: ByteArray
            get() = ByteArray(encoded.length / 2) { encoded.substring(it * 2, it * 2 + 2).toInt(16).toByte() }
    }
}
