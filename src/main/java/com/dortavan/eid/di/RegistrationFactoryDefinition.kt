/*
 * Assembles a RegistrationFactory from the cache given by CacheModule.sharedPrefs and six
 * collaborators resolved from the Koin scope. Each one is passed straight into the constructor,
 * and the definition parameters are never read.
 */
package com.dortavan.eid.di

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.common.configuration.CustomEnvironment
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.events.EventBus
import com.dramevik.mobileid.core.cache.CacheModule
import com.dortavan.eid.issuance.Issuance
import com.dortavan.eid.registration.PostRegistrationManager
import com.dortavan.eid.registration.RegistrationFactory
import com.dortavan.eid.registration.ipv.encryption.MessageLevelEncryption
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RegistrationFactoryDefinition : Lambda<RegistrationFactory>(2),
    Function2<Scope, DefinitionParameters, RegistrationFactory> {
    override operator fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): RegistrationFactory {
        val cache: Cache = CacheModule.sharedPrefs(scope)
        // Each lookup passes no qualifier and no parameters, so the scope's default definition for
        // that type is used. If any lookup finds no definition, the whole factory fails before
        // RegistrationFactory is constructed.
        val issuance =
            (scope.get(Issuance::class, null, null)) as Issuance
        val encryption = (scope.get(MessageLevelEncryption::class, null, null)) as MessageLevelEncryption
        val postRegistrationManager = (scope.get(PostRegistrationManager::class, null, null)) as PostRegistrationManager
        val settings =
            (scope.get(Settings::class, null, null)) as Settings
        val eventBus =
            (scope.get(EventBus::class, null, null)) as EventBus
        // The arguments are positional and must follow the constructor's order. CustomEnvironment
        // is resolved inline as the last argument, after all the other lookups have succeeded.
        return RegistrationFactory(cache, issuance, encryption, postRegistrationManager,
            settings,
            eventBus,
            scope.get(CustomEnvironment::class, null, null) as CustomEnvironment)
    }

}
