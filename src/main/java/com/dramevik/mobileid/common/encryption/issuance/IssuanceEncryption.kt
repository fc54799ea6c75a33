package com.dramevik.mobileid.common.encryption.issuance

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.encryption.keys.EllipticCurveSpec
import com.dramevik.mobileid.common.encryption.keys.KeyStore
import com.dramevik.mobileid.common.encryption.keys.KeyType
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.KeyAgreement
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Decrypts the data issued for the user: Base64 of the sender's ephemeral P-256 public key
 * (X.509, length-prefixed by one byte), a 12 byte IV and the AES-256-GCM cipher text. The AES key is
 * the SHA-256 of the ECDH secret of that key and the [KeyType.enc] key pair kept in [cache]; the
 * user id of [settings] is the additional authenticated data.
 */
class IssuanceEncryption(cache: Cache, private val settings: Settings) {

    private val keyStore = KeyStore(cache, EllipticCurveSpec.CurveP256)

    fun decrypt(data: String): ByteArray {
        val bytes = Base64.getMimeDecoder().decode(data)
        val keyLength = bytes[0].toInt() and 0xff
        val senderKey = KeyFactory.getInstance("EC")
            .generatePublic(X509EncodedKeySpec(bytes.copyOfRange(1, 1 + keyLength)))
        val iv = bytes.copyOfRange(1 + keyLength, 1 + keyLength + IV_SIZE)
        val cipherText = bytes.copyOfRange(1 + keyLength + IV_SIZE, bytes.size)
        return decrypt(senderKey, iv, cipherText)
    }

    /** [cipherText], encrypted with [iv] by the holder of [senderKey] for the [KeyType.enc] key pair. */
    fun decrypt(senderKey: PublicKey, iv: ByteArray, cipherText: ByteArray): ByteArray {
        val agreement = KeyAgreement.getInstance("ECDH")
        agreement.init(keyStore.keyPair(KeyType.enc).private)
        agreement.doPhase(senderKey, true)
        val key = MessageDigest.getInstance("SHA-256").digest(agreement.generateSecret())

        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(TAG_BITS, iv))
        cipher.updateAAD(settings.user.userId.toByteArray())
        return cipher.doFinal(cipherText)
    }

    private companion object {
        const val IV_SIZE = 12
        const val TAG_BITS = 128
    }
}
