/*
 * Connects the feature to the registry through Koin. RegistratorData and FeatureRegistry are
 * resolved from the root scope lazily, so each lookup happens on first access and is then reused.
 * createFeature builds a new RealIDFeature around the same RegistratorData every time it is
 * called.
 */
package com.dramevik.mobileid.realid.featureregistry

import com.dramevik.mobileid.common.features.registry.FeatureRegistrator
import com.dramevik.mobileid.common.features.registry.FeatureRegistry
import com.dramevik.mobileid.realid.service.RealIDUnenrollService

import org.koin.android.ext.android.getKoin
import org.koin.core.annotation.KoinInternalApi

import app.reflect.GeneratedMarker

@GeneratedMarker
@OptIn(KoinInternalApi::class)
class RealIDRegistrator : FeatureRegistrator() {

    private val registratorData: RegistratorData by lazy {
        // The lookup passes no qualifier and no parameters, so it resolves the root scope's
        // unqualified RegistratorData definition.
        getKoin().scopeRegistry.rootScope.get(RegistratorData::class,null, null)
    }

    override fun createFeature() = RealIDFeature(
            registratorData
    )

    override val featureRegistry: FeatureRegistry by lazy {
        getKoin().scopeRegistry.rootScope.get(FeatureRegistry::class,null,null)
    }

    private val unenrollService: RealIDUnenrollService by lazy {
        getKoin().scopeRegistry.rootScope.get(RealIDUnenrollService::class,null,null)
    }

}
