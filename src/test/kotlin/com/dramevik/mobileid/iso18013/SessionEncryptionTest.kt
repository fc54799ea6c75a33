/*
 * Checks SessionEncryption against a reader side built by hand. Both key pairs come from
 * generateDeviceKeyPair. The device gets the reader's public key as a COSE key and a null
 * transcript. fromReader repeats the reader's steps, so decrypt and macKey must derive the same
 * keys from ECDH, HKDF-SHA256 and the fixed salt bytes.
 */
package com.dramevik.mobileid.iso18013

import androidx.test.ext.junit.runners.AndroidJUnit4
import co.nstant.`in`.cbor.model.SimpleValue
import com.dramevik.mobileid.iso18013.communication.SessionEncryption
import org.bouncycastle.crypto.digests.SHA256Digest
import org.bouncycastle.crypto.generators.HKDFBytesGenerator
import org.bouncycastle.crypto.params.HKDFParameters
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import java.nio.ByteBuffer
import java.security.MessageDigest
import javax.crypto.AEADBadTagException
import javax.crypto.Cipher
import javax.crypto.KeyAgreement
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

@RunWith(AndroidJUnit4::class)
class SessionEncryptionTest {

    private val deviceKeys = SessionEncryption.generateDeviceKeyPair()
    private val readerKeys = SessionEncryption.generateDeviceKeyPair()
    private val transcript = SimpleValue.NULL
    private val device = SessionEncryption(deviceKeys, SessionEncryption.toCoseKey(readerKeys.public), transcript)

    /** What the reader sends: AES-GCM with its key SKReader, its identifier 0 and its counter. */
    private fun fromReader(message: ByteArray, counter: Int): ByteArray {
        // ECDH gives the same secret from the reader's private key and the device's public key as
        // the device gets from its own private key and the reader's public key.
        val secret = KeyAgreement.getInstance("ECDH").run {
            init(readerKeys.private)
            doPhase(deviceKeys.public, true)
            generateSecret()
        }
        val transcriptBytes = byteArrayOf(0xd8.toByte(), 0x18, 0x41, 0xf6.toByte())
        // The salt is the SHA-256 hash of fixed bytes; the device's keys only match if it hashes
        // the same bytes for its transcript.
        val salt = MessageDigest.getInstance("SHA-256").digest(transcriptBytes)
        val key = ByteArray(32).also {
            // HKDF with the info SKReader yields the 32-byte AES key the reader encrypts with.
            HKDFBytesGenerator(SHA256Digest()).apply { init(HKDFParameters(secret, salt, "SKReader".toByteArray())) }
                .generateBytes(it, 0, 32)
        }
        // The 12-byte IV is eight zero bytes for identifier 0, followed by the counter as a
        // big-endian int; counter 1 gives eleven zero bytes and then 01.
        val iv = ByteBuffer.allocate(12).putLong(0).putInt(counter).array()
        return Cipher.getInstance("AES/GCM/NoPadding").run {
            // GCM appends a 128-bit tag to the ciphertext, and the device checks it when it
            // decrypts.
            init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(128, iv))
            doFinal(message)
        }
    }

    @Test
    fun `the device reads what the reader encrypted with the keys of the session`() {
        assertArrayEquals("request".toByteArray(), device.decrypt(fromReader("request".toByteArray(), 1)))
    }

    @Test(expected = AEADBadTagException::class)
    fun `a replayed message is refused as the counter moved on`() {
        val message = fromReader("request".toByteArray(), 1)
        // The first decrypt succeeds and moves the device's counter on. The second decrypt then
        // uses another IV, so the tag check throws AEADBadTagException.
        device.decrypt(message)
        device.decrypt(message)
    }

    @Test
    fun `the MAC key is the one the reader derives from the device authentication key, not the session key`() {
        // The MAC key comes from a separate device authentication key pair and the info EMacKey,
        // so it differs from the session key SKReader.
        val deviceAuthentication = SessionEncryption.generateDeviceKeyPair()
        val secret = KeyAgreement.getInstance("ECDH").run {
            init(readerKeys.private)
            doPhase(deviceAuthentication.public, true)
            generateSecret()
        }
        val salt = MessageDigest.getInstance("SHA-256").digest(byteArrayOf(0xd8.toByte(), 0x18, 0x41, 0xf6.toByte()))
        val key = ByteArray(32).also {
            HKDFBytesGenerator(SHA256Digest()).apply { init(HKDFParameters(secret, salt, "EMacKey".toByteArray())) }
                .generateBytes(it, 0, 32)
        }
        // macKey gets the device authentication private key and must return the same 32 bytes as
        // the reader's derivation.
        assertArrayEquals(key, device.macKey(deviceAuthentication.private))
    }
}
