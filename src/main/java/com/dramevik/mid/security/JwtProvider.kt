/*
 * Supplies JWT authorization, reusing a cached token while it matches the current user and device
 * and still validates, and otherwise parsing a new one from an encrypted bundle of the user and
 * device ids. getAuthorization tries cachedJwt first and falls back to buildJwt; cachedJwt evicts
 * a stale entry, and buildJwt caches a token only if it validates. All three methods share one
 * cache entry under the key from getCachedKey, and clear removes it.
 */
package com.dramevik.mid.security

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.encryption.authorization.AuthorizationEncryption
import com.dramevik.mobileid.common.encryption.jwt.JWT
import com.dramevik.mobileid.common.encryption.jwt.Payload
import com.dramevik.mobileid.common.http.Authorization
import com.dramevik.mobileid.common.http.AuthorizationProvider
import com.dramevik.mobileid.common.log.LoggerFactory

class JwtProvider internal constructor(
    private val authorizationEncryption: AuthorizationEncryption,
    private val settings: Settings,
    private val cache: Cache,
) : AuthorizationProvider {

    private val log by LoggerFactory()

    override fun getAuthorization(): Authorization {

        // A rejected cached token yields null, so the elvis builds a new one; a freshly built
        // token that fails validation is still returned, only not cached.
        val jwt = cachedJwt()?.also {
            log.d("")
        } ?: buildJwt().build().also {
            log.d("")
        }

        return Authorization.Jwt(jwt)
    }

    override fun clear() {
        log.d("")
        cache.remove(getCachedKey())
    }

    private fun buildJwt(): JWT {
        return JWT.parse(
            authorizationEncryption.prepareEncryptedBundle(
                settings.user.userId,
                settings.device.id()
            )
        ).also { jwtToBuild ->
            if (jwtToBuild.validate()) {
                log.d("")
                //we can cache only valid values
                cache.set(getCachedKey(), jwtToBuild.build())
            }
        }
    }

    /**
     * If cached Jwt is
     * same User
     * same 'deviceId'
     * and valid
     * return cached jwt
     * else remove it from the cache and return null;
     */
    private fun cachedJwt(): String? {
        return cache.get(getCachedKey())?.let { jwtCached ->
            JWT.parse(jwtCached).let { jwt ->
                val payload = Payload(jwt.payload)
                when {
                    // The device id is compared in string form to match the type of the payload's
                    // value.
                    payload.userId == settings.user.userId &&
                            payload.deviceId == settings.device.id().toString() &&
                            jwt.validate() -> jwt.build()
                    else -> {
                        cache.remove(getCachedKey())
                        null
                    }
                }
            }
        }
    }

    private fun getCachedKey() = CACHED_JWT_KEY

    companion object {
        @Deprecated("")
        const val CACHED_JWT_KEY = ""
    }
}
