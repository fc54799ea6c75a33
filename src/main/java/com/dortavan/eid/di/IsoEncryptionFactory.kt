/*
 * Koin definition that builds IsoEncryption on CacheModule.sharedPrefs, handing that call the
 * resolving Scope as this; the definition parameters are ignored.
 */
package com.dortavan.eid.di

import com.dramevik.mobileid.common.encryption.iso.IsoEncryption
import com.dramevik.mobileid.core.cache.CacheModule
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val IsoEncryptionFactory: Scope.(parameters: DefinitionParameters) -> IsoEncryption = {
    IsoEncryption(CacheModule.sharedPrefs(this))
}
