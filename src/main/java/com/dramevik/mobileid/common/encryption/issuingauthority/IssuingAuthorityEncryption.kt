package com.dramevik.mobileid.common.encryption.issuingauthority

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.encryption.issuance.IssuanceEncryption
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import java.util.Base64

/**
 * The encryption of the attribute updates the issuing authority sends: Base64 of a 12 byte IV and the AES-256-GCM
 * cipher text, its key agreed between the issuing authority's key (kept in [cache] under [KEY] at issuance) and the
 * app's issuance key pair, for the user of [settings].
 */
class IssuingAuthorityEncryption(val cache: Cache, val settings: Settings) {

    fun decrypt(data: String): ByteArray {
        val authorityKey = cache[KEY] ?: throw IllegalStateException("no issuing authority key")
        val bytes = Base64.getMimeDecoder().decode(data)
        return IssuanceEncryption(cache, settings).decrypt(
            KeyFactory.getInstance("EC").generatePublic(X509EncodedKeySpec(Base64.getMimeDecoder().decode(authorityKey))),
            bytes.copyOfRange(0, IV_SIZE),
            bytes.copyOfRange(IV_SIZE, bytes.size)
        )
    }

    companion object {
        /** The issuing authority's public key (X.509, Base64). */
        const val KEY = "issuing_authority_key"
        private const val IV_SIZE = 12
    }
}
