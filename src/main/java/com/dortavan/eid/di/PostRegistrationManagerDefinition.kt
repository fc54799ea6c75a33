/*
 * Builds a PostRegistrationManager over the cache that CacheModule.sharedPrefs returns for the
 * scope; no definition parameters are read, so resolving it needs no extra arguments.
 */
package com.dortavan.eid.di

import com.dramevik.mobileid.core.cache.CacheModule
import com.dortavan.eid.registration.PostRegistrationManager
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PostRegistrationManagerDefinition : Lambda<PostRegistrationManager>(2), Function2<Scope, DefinitionParameters, PostRegistrationManager> {
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): PostRegistrationManager {
        val cache = CacheModule.sharedPrefs(scope)
        return PostRegistrationManager(cache)
    }

}
