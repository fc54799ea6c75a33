/*
 * Registers eight singleton definitions for the issuance feature in a Koin module's root scope.
 * Five of them use prebuilt definition functions. Issuance, IssuingAuthorityEncryption and
 * UpdateAttributesService are built by inline lambdas that pull their dependencies from the
 * resolving scope. No definition has a qualifier or secondary types, so each is found only by its
 * exact registered class. Dependencies are looked up when an instance is built, not when it is
 * registered, so the order of registrations here does not decide which object is constructed
 * first.
 */
package com.dortavan.eid.di

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.module.addDefinition

/**
 * Has the shape of Koin's Module.() -> Unit declaration lambda, so it can be handed to a module
 * builder in place of a block.
 */
object IssuanceModule : Function1<Module, Unit> {
    override fun invoke(module: Module): Unit {
        // Kind.Single keeps one IssuanceProvider per Koin container. makeOptions(false, false)
        // turns the override and createdAtStart flags off here, so both follow the module's own
        // settings.
        module.definitions.addDefinition(
            BeanDefinition(
                module.rootScope,
                com.dortavan.eid.issuance.api.IssuanceProvider::class,
                qualifier = null,
                definition = issuanceProviderFactory,
                kind = Kind.Single,
                secondaryTypes = emptyList(),
                options = module.makeOptions(
                    false,
                    false,
                )
            )
        )
        // Same pattern for IssuingAuthorityProvider, whose construction is left entirely to
        // issuingAuthorityProviderFactory.
        module.definitions.addDefinition(
            BeanDefinition(
                module.rootScope,
                com.dortavan.eid.issuance.api.IssuingAuthorityProvider::class,
                qualifier = null,
                definition = issuingAuthorityProviderFactory,
                kind = Kind.Single,
                secondaryTypes = emptyList(),
                options = module.makeOptions(
                    false,
                    false,
                )
            )
        )
        // The Issuance lambda below resolves IssuanceApi. If this definition were missing, the
        // failure would surface at that get, not at registration.
        module.definitions.addDefinition(
            BeanDefinition(
                module.rootScope,
                com.dortavan.eid.issuance.api.IssuanceApi::class,
                qualifier = null,
                definition = issuanceApiFactory,
                kind = Kind.Single,
                secondaryTypes = emptyList(),
                options = module.makeOptions(
                    false,
                    false,
                )
            )
        )
        // Issuance also injects IssuanceEncryption below.
        module.definitions.addDefinition(
            BeanDefinition(
                module.rootScope,
                com.dramevik.mobileid.common.encryption.issuance.IssuanceEncryption::class,
                qualifier = null,
                definition = issuanceEncryptionFactory,
                kind = Kind.Single,
                secondaryTypes = emptyList(),
                options = module.makeOptions(
                    false,
                    false,
                )
            )
        )
        // Being a singleton, this one IssuanceStorage instance is shared by Issuance and by the
        // document menu and render view model factories.
        module.definitions.addDefinition(
            BeanDefinition(
                module.rootScope,
                com.dortavan.eid.issuance.IssuanceStorage::class,
                qualifier = null,
                definition = issuanceStorageFactory,
                kind = Kind.Single,
                secondaryTypes = emptyList(),
                options = module.makeOptions(
                    false,
                    false,
                )
            )
        )
        // Inside the lambda, this is the resolving Scope, so CacheModule.sharedPrefs receives the
        // same scope that the other lookups use. The six named lookups and the inline
        // CancellationService get run in order, once, when the singleton is first built. Their
        // results are passed by position, so the argument order must match the Issuance
        // constructor.
        module.definitions.addDefinition(
            BeanDefinition(
                module.rootScope,
                com.dortavan.eid.issuance.Issuance::class,
                qualifier = null,
                definition = {
                    val CacheModuleSharedPrefsResult = com.dramevik.mobileid.core.cache.CacheModule.sharedPrefs(this)
                    val IssuanceStorageResult = get<com.dortavan.eid.issuance.IssuanceStorage>(qualifier = null, parameters = null)
                    val IssuanceEncryptionResult = get<com.dramevik.mobileid.common.encryption.issuance.IssuanceEncryption>(qualifier = null, parameters = null)
                    val EventBusResult = get<com.dramevik.mobileid.common.events.EventBus>(qualifier = null, parameters = null)
                    val IssuanceApiResult = get<com.dortavan.eid.issuance.api.IssuanceApi>(qualifier = null, parameters = null)
                    val JsonResult = get<com.dramevik.mobileid.common.http.Json>(qualifier = null, parameters = null)
                    com.dortavan.eid.issuance.Issuance(
                        CacheModuleSharedPrefsResult,
                        IssuanceStorageResult,
                        IssuanceEncryptionResult,
                        EventBusResult,
                        IssuanceApiResult,
                        JsonResult,
                        get<com.dramevik.mid.requests.cancellation.CancellationService>(qualifier = null, parameters = null)
                    )
                },
                kind = Kind.Single,
                secondaryTypes = emptyList(),
                options = module.makeOptions(
                    false,
                    false,
                )
            )
        )
        // Built from the shared-preferences cache and Settings. UpdateAttributesService below
        // depends on this singleton, so it is constructed at the latest when that service is first
        // requested.
        module.definitions.addDefinition(
            BeanDefinition(
                module.rootScope,
                com.dramevik.mobileid.common.encryption.issuingauthority.IssuingAuthorityEncryption::class,
                qualifier = null,
                definition = {
                    val CacheModuleSharedPrefsResult = com.dramevik.mobileid.core.cache.CacheModule.sharedPrefs(this)
                    val SettingsResult = get<com.dramevik.mobileid.common.configuration.Settings>(qualifier = null, parameters = null)
                    com.dramevik.mobileid.common.encryption.issuingauthority.IssuingAuthorityEncryption(
                        CacheModuleSharedPrefsResult,
                        SettingsResult
                    )
                },
                kind = Kind.Single,
                secondaryTypes = emptyList(),
                options = module.makeOptions(
                    false,
                    false,
                )
            )
        )
        // Needs Issuance and IssuingAuthorityEncryption from this module, plus Requests and
        // EventBusHelper, which are not defined here. If any of them cannot be resolved, the first
        // request for this service throws.
        module.definitions.addDefinition(
            BeanDefinition(
                module.rootScope,
                com.dortavan.eid.issuance.UpdateAttributesService::class,
                qualifier = null,
                definition = {
                    val RequestsResult = get<com.dramevik.mid.requests.service.Requests>(qualifier = null, parameters = null)
                    val IssuanceResult = get<com.dortavan.eid.issuance.Issuance>(qualifier = null, parameters = null)
                    val IssuingAuthorityEncryptionResult = get<com.dramevik.mobileid.common.encryption.issuingauthority.IssuingAuthorityEncryption>(qualifier = null, parameters = null)
                    val EventBusHelperResult = get<com.dramevik.mobileid.common.events.EventBusHelper>(qualifier = null, parameters = null)
                    com.dortavan.eid.issuance.UpdateAttributesService(
                        RequestsResult,
                        IssuanceResult,
                        IssuingAuthorityEncryptionResult,
                        EventBusHelperResult
                    )
                },
                kind = Kind.Single,
                secondaryTypes = emptyList(),
                options = module.makeOptions(
                    false,
                    false,
                )
            )
        )
    }
}
