/*
 * Koin definition that builds IsoSettings on CacheModule.sharedPrefs(this), where this is the
 * resolving Scope; the definition parameters go unused.
 */
package com.dortavan.eid.di

import com.dramevik.mobileid.core.cache.CacheModule
import com.dramevik.mobileid.iso18013.IsoSettings
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val IsoSettingsFactory: Scope.(parameters: DefinitionParameters) -> IsoSettings = {
    IsoSettings(CacheModule.sharedPrefs(this))
}
