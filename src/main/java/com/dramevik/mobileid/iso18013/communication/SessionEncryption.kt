package com.dramevik.mobileid.iso18013.communication

import co.nstant.`in`.cbor.CborBuilder
import co.nstant.`in`.cbor.model.ByteString
import co.nstant.`in`.cbor.model.DataItem
import co.nstant.`in`.cbor.model.Tag
import co.nstant.`in`.cbor.model.SimpleValue
import com.dramevik.mobileid.iso18013.cbor.cborEncoded
import com.dramevik.mobileid.iso18013.model.COSEKey
import com.dramevik.mobileid.iso18013.model.engagment.DeviceEngagement
import com.dramevik.mobileid.iso18013.model.engagment.Security
import com.dramevik.mobileid.iso18013.model.kty.KtyEC2
import com.dramevik.mobileid.iso18013.model.kty.KtyEC2Crv
import org.bouncycastle.crypto.digests.SHA256Digest
import org.bouncycastle.crypto.generators.HKDFBytesGenerator
import org.bouncycastle.crypto.params.HKDFParameters
import java.math.BigInteger
import java.nio.ByteBuffer
import java.security.AlgorithmParameters
import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.PrivateKey
import java.security.PublicKey
import java.security.interfaces.ECPublicKey
import java.security.spec.ECGenParameterSpec
import java.security.spec.ECParameterSpec
import java.security.spec.ECPoint
import java.security.spec.ECPublicKeySpec
import javax.crypto.Cipher
import javax.crypto.KeyAgreement
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The encryption of an ISO 18013-5 session on the mDL side: the keys are derived (HKDF-SHA-256)
 * from the ECDH secret of the device's ephemeral key and the reader's key, salted with the hash of
 * the session transcript; messages are AES-256-GCM, the IV being the sender's identifier and its
 * message counter. The device's MAC key is derived alike from the ECDH secret of its device
 * authentication key (the one its documents' MSO holds) and the reader's key.
 */
class SessionEncryption(
    private val deviceKeyPair: KeyPair,
    private val readerKey: COSEKey,
    sessionTranscript: DataItem
) {
    private val sharedSecret: ByteArray = KeyAgreement.getInstance(ECDH).run {
        init(deviceKeyPair.private)
        doPhase(readerKey.toPublicKey(), true)
        generateSecret()
    }

    private val salt = MessageDigest.getInstance(SHA_256).digest(encodedCbor(sessionTranscript).cborEncoded)

    private val skReader = derive(SK_READER)
    private val skDevice = derive(SK_DEVICE)

    /** The key of the device's MAC over the documents it sends (DeviceAuth), for its device authentication key [deviceKey]. */
    fun macKey(deviceKey: PrivateKey): ByteArray = derive(E_MAC_KEY, KeyAgreement.getInstance(ECDH).run {
        init(deviceKey)
        doPhase(readerKey.toPublicKey(), true)
        generateSecret()
    })

    private var readerCounter = 1
    private var deviceCounter = 1

    fun decrypt(data: ByteArray): ByteArray = crypt(Cipher.DECRYPT_MODE, skReader, READER_IDENTIFIER, readerCounter++, data)

    fun encrypt(data: ByteArray): ByteArray = crypt(Cipher.ENCRYPT_MODE, skDevice, DEVICE_IDENTIFIER, deviceCounter++, data)

    private fun derive(info: String, secret: ByteArray = sharedSecret): ByteArray = ByteArray(KEY_SIZE).also {
        HKDFBytesGenerator(SHA256Digest()).apply {
            init(HKDFParameters(secret, salt, info.toByteArray()))
            generateBytes(it, 0, KEY_SIZE)
        }
    }

    private fun crypt(mode: Int, key: ByteArray, identifier: Long, counter: Int, data: ByteArray): ByteArray {
        val iv = ByteBuffer.allocate(IV_SIZE).putLong(identifier).putInt(counter).array()
        return Cipher.getInstance(AES_GCM).run {
            init(mode, SecretKeySpec(key, AES), GCMParameterSpec(TAG_BITS, iv))
            doFinal(data)
        }
    }

    companion object {
        private const val ECDH = "ECDH"
        private const val EC = "EC"
        private const val CURVE_P256 = "secp256r1"
        private const val SHA_256 = "SHA-256"
        private const val AES = "AES"
        private const val AES_GCM = "AES/GCM/NoPadding"
        private const val SK_READER = "SKReader"
        private const val SK_DEVICE = "SKDevice"
        private const val E_MAC_KEY = "EMacKey"
        private const val KEY_SIZE = 32
        private const val COORDINATE_SIZE = 32
        private const val IV_SIZE = 12
        private const val TAG_BITS = 128
        private const val READER_IDENTIFIER = 0L
        private const val DEVICE_IDENTIFIER = 1L

        private val p256: ECParameterSpec
            get() = AlgorithmParameters.getInstance(EC).run {
                init(ECGenParameterSpec(CURVE_P256))
                getParameterSpec(ECParameterSpec::class.java)
            }

        /** A new ephemeral P-256 key pair of the device. */
        fun generateDeviceKeyPair(): KeyPair =
            KeyPairGenerator.getInstance(EC).apply { initialize(ECGenParameterSpec(CURVE_P256)) }.generateKeyPair()

        /** The public key as COSE_Key (EC2, curve P-256). */
        fun toCoseKey(publicKey: PublicKey): COSEKey {
            val point = (publicKey as ECPublicKey).w
            return COSEKey(KtyEC2(KtyEC2Crv.CurveP256.keyId, unsigned(point.affineX), unsigned(point.affineY)))
        }

        /**
         * SessionTranscript = [DeviceEngagementBytes, EReaderKeyBytes, Handover]; the handover of a
         * QR code engagement is null.
         */
        fun sessionTranscript(deviceEngagement: DeviceEngagement, readerKey: COSEKey): DataItem =
            CborBuilder().addArray()
                .add(encodedCbor(deviceEngagement.toCbor()))
                .add(encodedCbor(readerKey.toCbor()))
                .add(SimpleValue.NULL)
                .end()
                .build()
                .first()

        private fun encodedCbor(item: DataItem): DataItem =
            ByteString(item.cborEncoded).apply { setTag(Tag(Security.ENCODED_CBOR_TAG)) }

        private fun COSEKey.toPublicKey(): PublicKey {
            val point = ECPoint(BigInteger(1, key.x), BigInteger(1, key.y))
            return KeyFactory.getInstance(EC).generatePublic(ECPublicKeySpec(point, p256))
        }

        private fun unsigned(value: BigInteger): ByteArray {
            val bytes = value.toByteArray()
            return when {
                bytes.size == COORDINATE_SIZE -> bytes
                bytes.size > COORDINATE_SIZE -> bytes.copyOfRange(bytes.size - COORDINATE_SIZE, bytes.size)
                else -> ByteArray(COORDINATE_SIZE - bytes.size) + bytes
            }
        }
    }
}
