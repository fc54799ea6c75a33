/*
 * Wraps the cache that CacheModule.sharedPrefs returns for the given scope in a new
 * EncryptionCache; the definition parameters are ignored, so callers need not supply any.
 */
package com.dortavan.eid.di

import com.dramevik.mobileid.core.cache.CacheModule
import com.dortavan.eid.registration.ipv.encryption.EncryptionCache
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object EncryptionCacheDefinition: Lambda<EncryptionCache>(2), Function2<Scope, DefinitionParameters, EncryptionCache> {
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): EncryptionCache {
        val cache = CacheModule.sharedPrefs(scope)
        return EncryptionCache(cache)
    }

}
