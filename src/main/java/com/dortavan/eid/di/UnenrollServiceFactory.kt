/*
 * Builds an UnenrollService from a caller-supplied CoroutineScope and three scope-resolved
 * dependencies. It reads the parameter first, then passes all four to the constructor with the
 * coroutine scope last.
 */
package com.dortavan.eid.di

import com.dramevik.mobileid.common.features.registry.FeatureRegistry
import com.dramevik.mobileid.enrollment.DisEnroll
import com.dortavan.eid.activity.info.UnenrollService
import com.dortavan.eid.issuance.IssuanceStorage
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition for [UnenrollService]; the [CoroutineScope] is passed as
 * the first definition parameter.
 */
internal object UnenrollServiceFactory {

    operator fun invoke(scope: Scope, parameters: DefinitionParameters): UnenrollService {
        // The caller must pass its CoroutineScope at index 0, otherwise resolution throws; the
        // service gets that scope rather than one from Koin.
        val coroutineScope = parameters.elementAt<CoroutineScope>(0, CoroutineScope::class)
        val featureRegistry = scope.get<FeatureRegistry>(FeatureRegistry::class)
        val disEnroll = scope.get<DisEnroll>(DisEnroll::class)
        val issuanceStorage = scope.get<IssuanceStorage>(IssuanceStorage::class)
        return UnenrollService(featureRegistry, disEnroll, issuanceStorage, coroutineScope)
    }
}
