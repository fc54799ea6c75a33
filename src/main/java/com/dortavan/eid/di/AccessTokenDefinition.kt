/*
 * Builds an AccessToken by pairing the IpvProvider resolved from the scope with the cache from
 * CacheModule.sharedPrefs, and returns it as an IpvAccessToken; the definition parameters are not
 * read.
 */
package com.dortavan.eid.di

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.core.cache.CacheModule
import com.dortavan.eid.registration.AccessToken
import com.dortavan.eid.registration.ipv.accesstoken.IpvAccessToken
import com.dortavan.eid.registration.ipv.model.IpvProvider
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AccessTokenDefinition : Lambda<AccessToken>(2), Function2<Scope, DefinitionParameters, AccessToken> {
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): AccessToken {
        // The cast throws if the scope resolves something that is not an IpvProvider.
        val provider = (scope.get(IpvProvider::class, null, null)) as IpvProvider
        val cache: Cache = CacheModule.sharedPrefs(scope)
        return IpvAccessToken(provider, cache)
    }

}
