package com.dortavan.eid.registration

import android.content.Context
import com.dortavan.eid.aamva.pdf417.CachedDocument
import com.dortavan.eid.aamva.pdf417.IdentixDecoder
import com.dortavan.eid.configuration.testSettings
import com.dortavan.eid.di.common.ApiProviderFactory
import com.dortavan.eid.di.common.Common
import com.dortavan.eid.issuance.Issuance
import com.dortavan.eid.issuance.IssuanceStorage
import com.dortavan.eid.issuance.api.IssuanceApi
import com.dortavan.eid.issuance.api.IssuanceProvider
import com.dortavan.eid.issuance.api.IssuingAuthorityProvider
import com.dortavan.eid.registration.ipv.encryption.EncryptionCache
import com.dortavan.eid.registration.ipv.encryption.MessageLevelEncryption
import com.dortavan.eid.registration.ui.cancel.EnrollmentCancel
import com.dramevik.android.commons.cache.Cache
import com.dramevik.android.commons.cache.InMemoryCache
import com.dramevik.mid.requests.cancellation.CancellationService
import com.dramevik.mid.smartsdk.license.License
import com.dramevik.mid.smartsdk.license.Lkms
import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsNoLicenseAvailableException
import com.dramevik.mobileid.common.configuration.CustomEnvironment
import com.dramevik.mobileid.common.encryption.authorization.AuthorizationEncryption
import com.dramevik.mobileid.common.configuration.EnvironmentCustomSettings
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.events.EventBus
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dortavan.eid.cancellation.CancellationNavigator
import com.dramevik.mobileid.common.sdk.AndroidResourcesProvider
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dortavan.eid.registration.ipv.model.AdditionalAttributes
import com.dortavan.eid.registration.ipv.model.DocumentPage
import com.dortavan.eid.registration.ipv.model.Side
import com.dortavan.stubs.server.IpvServer
import kotlinx.coroutines.runBlocking
import org.koin.dsl.module

/**
 * The registration as registrationModule and issuanceModule build it (RegistrationManagerDefinition and the
 * definitions it gets), over one in-memory cache [shared] in place of the app's encrypted store (its master key alias
 * is a hidden string that stays empty here): the transaction id, access token, message-level and issuance keys and
 * the post-registration all live in that one store in the program too.
 */
class TestRegistration(private val context: Context, val settings: Settings = testSettings(context)) {
    val shared = InMemoryCache()
    val eventBus = EventBus(LoggerFactory())
    private val issuanceEncryption =
        com.dramevik.mobileid.common.encryption.issuance.IssuanceEncryption(shared, settings)
    /**
     * Message-level encryption is turned off with the app's developer setting: EncryptionCache keeps the client IV, the
     * server IV and the server key under three hidden strings, all empty here, so they would overwrite one another.
     */
    val customEnvironment = EnvironmentCustomSettings(InMemoryCache()).apply { isMleEnabled = false }
    private val encryptionCache = EncryptionCache(shared)
    private val encryption = MessageLevelEncryption(encryptionCache, customEnvironment, shared)
    val postRegistration = PostRegistrationManager(shared)
    private val apis = ApiProviderFactory(Common.JSON, settings, eventBus)
    private val issuance = Issuance(
        shared,
        IssuanceStorage(issuanceEncryption, shared, InMemoryCache(), Common.JSON),
        issuanceEncryption,
        eventBus,
        IssuanceApi(IssuanceProvider(apis), IssuingAuthorityProvider(shared, settings, apis.create(), Common.JSON)),
        Common.JSON,
        CancellationService(shared, apis.create(), CancellationNavigator(context), settings),
    )
    val factory = RegistrationFactory(shared, issuance, encryption, postRegistration, settings, eventBus, customEnvironment)
    private val cachedDocument = CachedDocument(shared, IdentixDecoder(context))
    val manager = RegistrationManager(
        RefusedLicense, postRegistration, encryption, factory, cachedDocument, issuanceEncryption, settings,
    )

    /** The definitions the registration screens get from Koin. */
    fun module() = module(override = true) {
        single { settings }
        single<Cache> { shared }
        single { AuthorizationEncryption(shared) }
        single { eventBus }
        single { manager }
        single<CustomEnvironment> { customEnvironment }
        single { encryptionCache }
        single { encryption }
        single { postRegistration }
        single { cachedDocument }
        single { issuanceEncryption }
        single { factory }
        single { EnrollmentCancel(context, get()) }
        single<ResourcesProvider> { AndroidResourcesProvider(get()) }
        single { Common.JSON }
        single { RegistrationStatus(get()) }
    }

    /**
     * Opens a transaction on the IPV stand-in [ipv], as startRegistration does once the biometric licence is in place
     * (the licence server refuses it here, so the tests start behind it), and answers its inputs through the
     * RegistrationManager, in the stand-in's order, until it expects [until] (null: all of them).
     */
    fun openTransaction(ipv: IpvServer, until: String?): UiRegistrationStep = runBlocking {
        factory.createTransaction()
        var step: UiRegistrationStep = GetPhone.Number()
        for (input in listOf("phone", "otp", "document", "face", "fingerprints", "email")) {
            if (input == until) break
            step = when (input) {
                "phone" -> manager.submitPhone(PHONE)
                "otp" -> manager.submitOtp(ipv.messages.getValue(PHONE))
                "document" -> manager.submitDocument(listOf(DocumentPage(Side.FRONT, IMAGE), DocumentPage(Side.BACK, IMAGE)))
                "face" -> manager.submitFaceMatching(IMAGE)
                "fingerprints" -> manager.submitFingerPrint(additionalAttributes = listOf(AdditionalAttributes("rightIndex", IMAGE)))
                else -> manager.submitEmailInfo("ana@example.com")
            }
        }
        step
    }

    /**
     * The biometric licence of RegistrationManagerDefinition (BioSdkLicense) can't be made here: its licence manager
     * loads a class by a hidden name. The licence stays in force: this one is refused, as the licence server refuses it.
     */
    private object RefusedLicense : License {
        override suspend fun create(lkms: Lkms) = throw LkmsNoLicenseAvailableException("licence refused")
        override fun activate() = throw LkmsNoLicenseAvailableException("licence refused")
        override fun delete() = Unit
        override fun isCreated() = false
        override fun isActivated() = false
        override fun isValid() = false
    }

    companion object {
        const val PHONE = "+16015550134"
        const val IMAGE = "aW1hZ2Ugb2YgdGhlIHBhZ2U="
    }
}
