/*
 * Loads or creates one EC key pair per KeyType. keyPair rebuilds a pair from the Base64 halves
 * stored in cacheManager under prefixed keys, or generates a pair on curveSpec and stores both
 * halves before returning it.
 */
package com.dramevik.mobileid.common.encryption.keys

import com.dramevik.android.commons.cache.Cache
import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec
import java.util.Base64

/**
 * The elliptic curve key pairs of the app, one for each [KeyType]: made on first use and kept
 * (encoded in Base64) in [cacheManager].
 */
open class KeyStore(
    private val cacheManager: Cache,
    private val curveSpec: EllipticCurveSpec
) {

    /**
     * Synchronized so that two first calls for the same type cannot each generate and store a
     * different pair.
     */
    @Synchronized
    open fun keyPair(type: KeyType): KeyPair {
        val privateKey = cacheManager[PRIVATE_KEY_PREFIX + type.value]
        val publicKey = cacheManager[PUBLIC_KEY_PREFIX + type.value]
        // A pair is rebuilt only if both halves are present; if either is missing, a new pair
        // replaces both.
        if (privateKey != null && publicKey != null) {
            val factory = KeyFactory.getInstance(ALGORITHM)
            return KeyPair(
                factory.generatePublic(X509EncodedKeySpec(Base64.getDecoder().decode(publicKey))),
                factory.generatePrivate(PKCS8EncodedKeySpec(Base64.getDecoder().decode(privateKey)))
            )
        }
        val keyPair = KeyPairGenerator.getInstance(ALGORITHM).apply { initialize(curveSpec.parameterSpec) }
            .generateKeyPair()
        // The public key is kept as X.509 and the private key as PKCS#8, the same specs used to
        // read them back.
        cacheManager[PRIVATE_KEY_PREFIX + type.value] = Base64.getEncoder().encodeToString(keyPair.private.encoded)
        cacheManager[PUBLIC_KEY_PREFIX + type.value] = Base64.getEncoder().encodeToString(keyPair.public.encoded)
        return keyPair
    }

    private companion object {
        const val ALGORITHM = "EC"
        const val PRIVATE_KEY_PREFIX = "key_private_"
        const val PUBLIC_KEY_PREFIX = "key_public_"
    }
}
