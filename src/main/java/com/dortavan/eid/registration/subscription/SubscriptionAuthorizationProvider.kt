/*
 * Supplies the cached subscription token as a JWT authorization.
 */
package com.dortavan.eid.registration.subscription

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.common.http.Authorization
import com.dramevik.mobileid.common.http.AuthorizationProvider

/** The token the subscription server gave on authentication, kept in [cache]. */
class SubscriptionAuthorizationProvider(private val cache: Cache) : AuthorizationProvider {

    /**
     * Read from the cache on every call, so a newly cached token applies at once; with none
     * cached, orEmpty gives an empty token.
     */
    override fun getAuthorization(): Authorization = Authorization.Jwt(cache[TOKEN].orEmpty())

    override fun clear() {
        cache.remove(TOKEN)
    }

    companion object {
        /**
         * The same key is written and removed by SubscriptionAuthenticateService.
         */
        const val TOKEN = "subscription_token"
    }
}
