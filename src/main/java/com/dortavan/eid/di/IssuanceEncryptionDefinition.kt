/*
 * Builds IssuanceEncryption from a shared-preferences cache and the registered Settings.
 */
package com.dortavan.eid.di

import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.encryption.issuance.IssuanceEncryption
import com.dramevik.mobileid.core.cache.CacheModule
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object IssuanceEncryptionDefinition : (Scope, DefinitionParameters) -> IssuanceEncryption {

    override fun invoke(scope: Scope, parameters: DefinitionParameters) = scope.run {
        // The cache is not fetched with get; CacheModule.sharedPrefs is called directly and given
        // the resolving scope.
        IssuanceEncryption(
            CacheModule.sharedPrefs(scope),
            get<Settings>()
        )
    }
}
