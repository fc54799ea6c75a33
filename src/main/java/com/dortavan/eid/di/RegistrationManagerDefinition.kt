/*
 * Produces a RegistrationManager by resolving seven dependencies from the Koin scope, among them
 * BioSdkLicense, RegistrationFactory and CachedDocument. It then passes them to the constructor in
 * a fixed order, and the definition parameters go unused.
 */
package com.dortavan.eid.di

import com.dramevik.mid.smartsdk.license.BioSdkLicense
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.encryption.issuance.IssuanceEncryption
import com.dortavan.eid.aamva.pdf417.CachedDocument
import com.dortavan.eid.registration.PostRegistrationManager
import com.dortavan.eid.registration.RegistrationFactory
import com.dortavan.eid.registration.RegistrationManager
import com.dortavan.eid.registration.ipv.encryption.MessageLevelEncryption
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RegistrationManagerDefinition : Lambda<RegistrationManager>(2),
    Function2<Scope, DefinitionParameters, RegistrationManager> {
    override operator fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): RegistrationManager {
        // Lookups run in the written order. The first type with no matching definition throws, so
        // construction stops there and the later lookups are never attempted.
        val license
                = (scope.get(BioSdkLicense::class, null, null)) as BioSdkLicense
        val postRegistrationManager = (scope.get(PostRegistrationManager::class, null,
            null)) as PostRegistrationManager
        val encryption =
            (scope.get(MessageLevelEncryption::class, null, null)) as MessageLevelEncryption
        // RegistrationFactory is taken from the scope rather than built here, so this manager
        // receives whatever instance the scope's definition for that type supplies.
        val registrationFactory =
            (scope.get(RegistrationFactory::class, null, null)) as RegistrationFactory
        val cachedDocument =
            (scope.get(CachedDocument::class, null, null)) as CachedDocument
        val issuanceEncryption =
            (scope.get(IssuanceEncryption::class, null, null)) as IssuanceEncryption
        val settings =
            (scope.get(Settings::class, null, null)) as Settings

        val registrationManager =
            RegistrationManager(license, postRegistrationManager, encryption, registrationFactory, cachedDocument,
                issuanceEncryption, settings)
        return registrationManager
    }

}
