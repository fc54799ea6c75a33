/*
 * Supplies the access token for IPV requests, fetching it from the server only when none is
 * cached.
 */
package com.dortavan.eid.registration.ipv.accesstoken

import com.dramevik.android.commons.cache.Cache
import com.dortavan.eid.registration.AccessToken
import com.dortavan.eid.registration.ipv.IpvException
import com.dortavan.eid.registration.ipv.HttpError
import com.dortavan.eid.registration.ipv.model.AccessTokenRequest
import com.dortavan.eid.registration.ipv.model.IpvProvider

/** The IPV access token, asked of the server's accesstoken/create and kept in [cache]. */
class IpvAccessToken(
    private val provider: IpvProvider,
    private val cache: Cache,
) : AccessToken() {

    /**
     * The first read makes a blocking network call on the calling thread. Later reads return the
     * cached token until clear removes it or set replaces it.
     */
    override val value: String
        get() = cache[KEY] ?: request().also { cache[KEY] = it }

    private fun request(): String {
        val response = provider.createService(AccessTokenApi::class.java)
            .requestAccessToken(
                AccessTokenRequest(
                    registrationID = provider.registrationId,
                    audienceID = provider.businessProcess,
                    serviceProvider = provider.serviceProvider,
                    clientVersion = provider.clientVersion,
                )
            )
            .execute()
        // With no body, for example on a 401, this throws IpvException(HttpError(401)) and caches
        // nothing, so the next read asks again.
        return response.body()?.accessToken ?: throw IpvException(HttpError(response.code()))
    }

    override fun set(token: String) {
        cache[KEY] = token
    }

    override fun clear() {
        cache.remove(KEY)
    }

    private companion object {
        const val KEY = "ipv_access_token"
    }
}
