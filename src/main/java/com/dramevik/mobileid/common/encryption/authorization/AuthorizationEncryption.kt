package com.dramevik.mobileid.common.encryption.authorization

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.common.encryption.jwt.Header
import com.dramevik.mobileid.common.encryption.jwt.JWT
import com.dramevik.mobileid.common.encryption.jwt.Payload
import com.dramevik.mobileid.common.encryption.keys.EllipticCurveSpec
import com.dramevik.mobileid.common.encryption.keys.KeyStore
import com.dramevik.mobileid.common.encryption.keys.KeyType
import java.util.UUID

/**
 * Makes the authorization tokens of the API calls: JWTs of the user and the device, signed with the
 * [KeyType.auth] key pair kept in [cache].
 */
class AuthorizationEncryption(cache: Cache) {

    private val keyStore = KeyStore(cache, EllipticCurveSpec.CurveP256)

    fun prepareEncryptedBundle(userId: String, deviceId: UUID): String {
        val expiration = System.currentTimeMillis() / 1000 + VALIDITY_SECONDS
        return JWT.prepare(
            Header.default().prepare().toString().toByteArray(),
            Payload(userId, deviceId.toString(), expiration).prepare().toString().toByteArray(),
            keyStore.keyPair(KeyType.auth)
        ).build()
    }

    private companion object {
        const val VALIDITY_SECONDS = 5 * 60L
    }
}
