package com.dramevik.mobileid.common.encryption.jwt

import java.security.KeyPair
import java.security.Signature
import java.util.Base64
import org.json.JSONObject

/**
 * A signed JSON web token (compact form `header.payload.signature`, Base64url without padding).
 * [payload] is the decoded JSON of the claims.
 */
class JWT private constructor(
    private val encodedHeader: String,
    private val encodedPayload: String,
    private val encodedSignature: String
) {

    val payload: String get() = String(decoder.decode(encodedPayload))

    /**
     * @return true when the token is complete and, if it has an expiry time, not expired
     */
    fun validate(): Boolean {
        if (encodedHeader.isEmpty() || encodedPayload.isEmpty() || encodedSignature.isEmpty()) return false
        return try {
            val expiration = JSONObject(payload).optLong(Payload.EXPIRATION, 0L)
            expiration == 0L || expiration > System.currentTimeMillis() / 1000
        } catch (e: Exception) {
            false
        }
    }

    fun build(): String = "$encodedHeader.$encodedPayload.$encodedSignature"

    companion object {
        private val encoder = Base64.getUrlEncoder().withoutPadding()
        private val decoder = Base64.getUrlDecoder()
        private const val COORDINATE_SIZE = 32

        @JvmStatic
        fun parse(jwt: String): JWT {
            val parts = jwt.trim().split('.')
            require(parts.size == 3) { "Not a signed JWT" }
            return JWT(parts[0], parts[1], parts[2])
        }

        /**
         * Signs [header] and [payload] (JSON bytes) with the private key of [keyPair] (ES256).
         */
        @JvmStatic
        fun prepare(header: ByteArray, payload: ByteArray, keyPair: KeyPair): JWT {
            val encodedHeader = encoder.encodeToString(header)
            val encodedPayload = encoder.encodeToString(payload)
            val signer = Signature.getInstance("SHA256withECDSA")
            signer.initSign(keyPair.private)
            signer.update("$encodedHeader.$encodedPayload".toByteArray())
            return JWT(encodedHeader, encodedPayload, encoder.encodeToString(derToJose(signer.sign())))
        }

        /** Turns a DER ECDSA signature into the `R || S` form of JWS. */
        private fun derToJose(der: ByteArray): ByteArray {
            var offset = if (der[1].toInt() and 0x80 != 0) 3 else 2
            val result = ByteArray(COORDINATE_SIZE * 2)
            for (part in 0..1) {
                val length = der[offset + 1].toInt()
                val start = offset + 2
                val value = der.copyOfRange(start, start + length).dropWhile { it.toInt() == 0 }.toByteArray()
                System.arraycopy(value, 0, result, (part + 1) * COORDINATE_SIZE - value.size, value.size)
                offset = start + length
            }
            return result
        }
    }
}
