/*
 * Builds IssuanceStorage from the container's IssuanceEncryption and Json plus two caches from
 * CacheModule.
 */
package com.dortavan.eid.di

import com.dramevik.mobileid.common.encryption.issuance.IssuanceEncryption
import com.dramevik.mobileid.common.http.Json
import com.dramevik.mobileid.core.cache.CacheModule
import com.dortavan.eid.issuance.IssuanceStorage
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object IssuanceStorageDefinition : (Scope, DefinitionParameters) -> IssuanceStorage {

    override fun invoke(scope: Scope, parameters: DefinitionParameters) = scope.run {
        val cache = CacheModule.sharedPrefs(scope)
        // This file-backed cache sits beside the shared-preferences cache above, and the two are
        // told apart only by their argument position below.
        val filesCache = CacheModule.files(scope, "")

        IssuanceStorage(
            get<IssuanceEncryption>(),
            cache,
            filesCache,
            get<Json>()
        )
    }
}
