/*
 * Checks the authorization bundle and the key store that signs it. One InMemoryCache is shared by
 * every object a test makes, so a KeyStore built over it later finds the key pair
 * AuthorizationEncryption already used. The first test relies on that to verify the signature with
 * a separately built store. The second test signs a hand-made payload to show that validation
 * looks at the expiry. The third shows how key pairs are cached per KeyType.
 */
package com.dramevik.mobileid.common.encryption

import com.dramevik.android.commons.cache.InMemoryCache
import com.dramevik.mobileid.common.encryption.authorization.AuthorizationEncryption
import com.dramevik.mobileid.common.encryption.jwt.Header
import com.dramevik.mobileid.common.encryption.jwt.JWT
import com.dramevik.mobileid.common.encryption.jwt.Payload
import com.dramevik.mobileid.common.encryption.keys.EllipticCurveSpec
import com.dramevik.mobileid.common.encryption.keys.KeyStore
import com.dramevik.mobileid.common.encryption.keys.KeyType
import java.security.Signature
import java.util.Base64
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class AuthorizationEncryptionTest {

    private val cache = InMemoryCache()
    private val deviceId = UUID.randomUUID()

    @Test
    fun bundleIsAValidJwtOfTheUserAndDeviceSignedWithTheAuthKey() {
        val token = AuthorizationEncryption(cache).prepareEncryptedBundle("user-1", deviceId)

        val jwt = JWT.parse(token)
        assertTrue(jwt.validate())
        val payload = Payload(jwt.payload)
        assertEquals("user-1", payload.userId)
        assertEquals(deviceId.toString(), payload.deviceId)

        // The compact token is header.payload.signature, and the signature is checked over the
        // first two parts joined by a dot, exactly as they appear in the token.
        val parts = token.split('.')
        // The P1363 format takes the raw r and s values concatenated rather than a DER sequence,
        // which is the layout JWS uses for ES256.
        val verifier = Signature.getInstance("SHA256withECDSAinP1363Format")
        // A new KeyStore over the same cache returns the auth pair the bundle was signed with, so
        // its public key can verify the signature.
        verifier.initVerify(KeyStore(cache, EllipticCurveSpec.CurveP256).keyPair(KeyType.auth).public)
        verifier.update("${parts[0]}.${parts[1]}".toByteArray())
        assertTrue(verifier.verify(Base64.getUrlDecoder().decode(parts[2])))
    }

    @Test
    fun expiredTokenIsNotValid() {
        // The expiry is in seconds, so dividing the milliseconds by 1000 and subtracting one puts
        // it one second in the past; for example, 5000 ms becomes 4.
        val expired = Payload("user-1", deviceId.toString(), System.currentTimeMillis() / 1000 - 1)
        val jwt = JWT.prepare(
            Header.default().prepare().toString().toByteArray(),
            expired.prepare().toString().toByteArray(),
            KeyStore(cache, EllipticCurveSpec.CurveP256).keyPair(KeyType.auth)
        )

        assertFalse(JWT.parse(jwt.build()).validate())
    }

    @Test
    fun keyPairsAreKeptInTheCacheByType() {
        val first = KeyStore(cache, EllipticCurveSpec.CurveP256)
        val second = KeyStore(cache, EllipticCurveSpec.CurveP256)

        assertEquals(first.keyPair(KeyType.auth).public, second.keyPair(KeyType.auth).public)
        // Two stores over one cache agree on the auth key, yet the enc key differs, so pairs are
        // cached per type and not once per cache.
        assertFalse(first.keyPair(KeyType.auth).public == second.keyPair(KeyType.enc).public)
    }
}
