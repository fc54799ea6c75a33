package com.dortavan.eid.registration.ipv.encryption

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.common.Data
import com.dramevik.mobileid.common.configuration.CustomEnvironment
import com.dramevik.mobileid.common.encryption.keys.EllipticCurveSpec
import com.dramevik.mobileid.common.encryption.keys.KeyStore
import com.dramevik.mobileid.common.encryption.keys.KeyType
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.SecureRandom
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import javax.crypto.KeyAgreement
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer

/**
 * Message-level encryption of the IPV requests. The app sends its P-256 public key and an IV with the
 * OTP ([clientKeys]); the server answers with its public key and IV ([serverKeys]). From then on each
 * request body is AES-256-GCM encrypted with the client IV and each response body decrypted with the
 * server IV, the key being the SHA-256 of the ECDH secret of the two key pairs. Turned off by the
 * developer setting [CustomEnvironment.isMleEnabled].
 */
class MessageLevelEncryption(
    private val encryptionCache: EncryptionCache,
    private val customEnvironment: CustomEnvironment,
    cache: Cache,
) : Interceptor {

    private val keyStore = KeyStore(cache, EllipticCurveSpec.CurveP256)

    /** Whether the requests are encrypted: allowed and both sides' keys are known. */
    fun isEnabled(): Boolean =
        customEnvironment.isMleEnabled != false &&
            encryptionCache.serverPublicKey() != Data.Empty &&
            encryptionCache.ivClient() != Data.Empty &&
            encryptionCache.ivServer() != Data.Empty

    /** The client's public key (Base64) and a new client IV (hex), kept for the requests to come. */
    fun clientKeys(): Pair<String, String> {
        val iv = ByteArray(IV_SIZE).also { SecureRandom().nextBytes(it) }
        val ivHex = Data.Hex(iv.joinToString("") { "%02x".format(it) })
        encryptionCache.ivClient(ivHex)
        val publicKey = Data.Base64.fromBytes(keyStore.keyPair(KeyType.enc).public.encoded)
        return publicKey.encoded to ivHex.encoded
    }

    /** Keeps the server's public key (Base64) and IV (hex). */
    fun serverKeys(publicKey: String, iv: String) {
        encryptionCache.serverPublicKey(Data.Base64(publicKey))
        encryptionCache.ivServer(Data.Hex(iv))
    }

    fun clear() {
        encryptionCache.clear()
    }

    fun encrypt(plain: ByteArray): ByteArray = cipher(Cipher.ENCRYPT_MODE, encryptionCache.ivClient()).doFinal(plain)

    fun decrypt(encrypted: ByteArray): ByteArray = cipher(Cipher.DECRYPT_MODE, encryptionCache.ivServer()).doFinal(encrypted)

    private fun cipher(mode: Int, iv: Data): Cipher {
        val serverKey = KeyFactory.getInstance(ALGORITHM)
            .generatePublic(X509EncodedKeySpec(encryptionCache.serverPublicKey().bytes))
        val agreement = KeyAgreement.getInstance(AGREEMENT)
        agreement.init(keyStore.keyPair(KeyType.enc).private)
        agreement.doPhase(serverKey, true)
        val key = MessageDigest.getInstance(DIGEST).digest(agreement.generateSecret())
        return Cipher.getInstance(TRANSFORMATION).apply {
            init(mode, SecretKeySpec(key, KEY_ALGORITHM), GCMParameterSpec(TAG_BITS, iv.bytes))
        }
    }

    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
        if (!isEnabled()) return chain.proceed(chain.request())
        val request = chain.request()
        val body = request.body
        val encryptedRequest = if (body == null) request else {
            val buffer = Buffer().also { body.writeTo(it) }
            val encrypted = Data.Base64.fromBytes(encrypt(buffer.readByteArray())).encoded
            request.newBuilder()
                .header(HEADER, HEADER_VALUE)
                .method(request.method, encrypted.toRequestBody(TEXT.toMediaTypeOrNull()))
                .build()
        }
        val response = chain.proceed(encryptedRequest)
        val responseBody = response.body ?: return response
        if (response.header(HEADER) != HEADER_VALUE) return response
        val plain = decrypt(Data.Base64(responseBody.string()).bytes)
        return response.newBuilder()
            .body(plain.toResponseBody(JSON.toMediaTypeOrNull()))
            .build()
    }

    private companion object {
        const val IV_SIZE = 12
        const val TAG_BITS = 128
        const val ALGORITHM = "EC"
        const val AGREEMENT = "ECDH"
        const val DIGEST = "SHA-256"
        const val KEY_ALGORITHM = "AES"
        const val TRANSFORMATION = "AES/GCM/NoPadding"
        const val HEADER = "X-Encrypted"
        const val HEADER_VALUE = "true"
        const val TEXT = "text/plain"
        const val JSON = "application/json"
    }
}
