package com.dortavan.eid.registration

import android.content.Context
import com.dortavan.eid.aamva.pdf417.CachedDocument
import com.dortavan.eid.aamva.pdf417.IdentixDecoder
import com.dortavan.eid.di.common.ApiProviderFactory
import com.dortavan.eid.di.common.Common
import com.dortavan.eid.issuance.Issuance
import com.dortavan.eid.issuance.IssuedDocument
import com.dortavan.eid.issuance.api.IssuanceApi
import com.dortavan.eid.issuance.api.IssuanceProvider
import com.dortavan.eid.issuance.api.IssuingAuthorityProvider
import com.dortavan.eid.registration.ipv.encryption.EncryptionCache
import com.dortavan.eid.registration.ipv.encryption.MessageLevelEncryption
import com.dortavan.eid.registration.ui.cancel.EnrollmentCancel
import com.dramevik.android.commons.cache.InMemoryCache
import com.dramevik.mid.requests.cancellation.CancellationService
import com.dramevik.mid.smartsdk.license.License
import com.dramevik.mid.smartsdk.license.Lkms
import com.dramevik.mobileid.common.configuration.CustomEnvironment
import com.dramevik.mobileid.common.configuration.EnvironmentCustomSettings
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.encryption.issuance.IssuanceEncryption
import com.dramevik.mobileid.common.events.EventBus
import com.dortavan.eid.cancellation.CancellationNavigator
import org.koin.dsl.module

/**
 * Test plumbing for the enrollment screens, which take the RegistrationManager from Koin. Its parts are the program's
 * classes over InMemoryCache (the encrypted store can't be made here), except its licence: BioSdkLicense can't be made
 * here (its licence manager loads a class named by a hidden string), so the manager gets a licence that refuses every
 * call — nothing passes it.
 */
object RegistrationInTests {

    private object RefusedLicense : License {
        override suspend fun create(lkms: Lkms) = throw IllegalStateException("licence refused")
        override fun activate() = throw IllegalStateException("licence refused")
        override fun delete() = Unit
        override fun isCreated() = false
        override fun isActivated() = false
        override fun isValid() = false
    }

    /** With Common.module and configurationModule: the Settings, RegistrationManager and EnrollmentCancel definitions. */
    fun module(context: Context, settings: Settings) = module(override = true) {
        single { settings }
        single<CustomEnvironment> { EnvironmentCustomSettings(InMemoryCache()) }
        single { EncryptionCache(InMemoryCache()) }
        single { MessageLevelEncryption(get(), get(), InMemoryCache()) }
        single { PostRegistrationManager(InMemoryCache()) }
        single { CachedDocument(InMemoryCache(), IdentixDecoder(context)) }
        single { IssuanceEncryption(InMemoryCache(), settings) }
        single { RegistrationFactory(InMemoryCache(), issuance(context, settings, get()), get(), get(), settings, get()) }
        single { RegistrationManager(RefusedLicense, get(), get(), get(), get(), get(), settings) }
        single { EnrollmentCancel(context, get()) }
    }

    private fun issuance(context: Context, settings: Settings, eventBus: EventBus): Issuance {
        val factory = ApiProviderFactory(Common.JSON, settings, eventBus)
        val api = factory.create()
        return Issuance(
            InMemoryCache(), IssuedDocument(context).storage, IssuanceEncryption(InMemoryCache(), settings), eventBus,
            IssuanceApi(IssuanceProvider(factory), IssuingAuthorityProvider(InMemoryCache(), settings, api, Common.JSON)),
            Common.JSON, CancellationService(InMemoryCache(), api, CancellationNavigator(context), settings),
        )
    }
}
