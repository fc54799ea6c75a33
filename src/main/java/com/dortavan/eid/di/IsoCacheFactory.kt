/*
 * Koin definition that supplies the Cache binding from CacheModule.dummy(), ignoring both the
 * resolving scope and the definition parameters.
 */
package com.dortavan.eid.di

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.core.cache.CacheModule
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val IsoCacheFactory: Scope.(parameters: DefinitionParameters) -> Cache = {
    CacheModule.dummy()
}
