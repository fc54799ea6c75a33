/*
 * Supplies a Koin definition that builds a P-256 KeyStore backed by a shared-preferences cache.
 */
package com.dortavan.eid.di

import com.dramevik.mobileid.common.encryption.keys.EllipticCurveSpec
import com.dramevik.mobileid.common.encryption.keys.KeyStore
import com.dramevik.mobileid.core.cache.CacheModule
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Definition parameters are ignored; the resolving Scope is passed to CacheModule.
 */
val KeyStoreDefinition: Scope.(DefinitionParameters) -> KeyStore = { KeyStore(
    cacheManager = CacheModule.sharedPrefs(this),
    curveSpec = EllipticCurveSpec.CurveP256,
) }
