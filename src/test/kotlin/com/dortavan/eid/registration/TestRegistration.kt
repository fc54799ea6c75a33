package com.dortavan.eid.registration

import android.content.Context
import com.dortavan.eid.aamva.pdf417.CachedDocument
import com.dortavan.eid.app.EidAppInTests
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
import com.dramevik.mobileid.common.configuration.User
import com.dramevik.mobileid.common.encryption.issuingauthority.IssuingAuthorityEncryption
import com.dramevik.mobileid.core.cache.files.FileCache
import com.dramevik.mobileid.core.cache.files.SetStrategy
import com.dramevik.mobileid.core.cache.files.Type
import com.google.zxing.BarcodeFormat
import com.google.zxing.pdf417.PDF417Writer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.util.Base64
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/**
 * The registration as registrationModule and issuanceModule build it (RegistrationManagerDefinition and the
 * definitions it gets), over one in-memory cache [shared] in place of the app's encrypted store (its master key alias
 * is a hidden string that stays empty here): the transaction id, access token, message-level and issuance keys, the
 * post-registration and the issued document all live in that one store in the program too; the issuance files are
 * the program's. The program keeps the user's id under a hidden key: unless settings are [given], the user is
 * [userId] once the post-registration completed (before, the empty one that the IPV stand-in authenticates).
 */
class TestRegistration(private val context: Context, given: Settings? = null, private val userId: String = "") {
    val shared = InMemoryCache()
    val postRegistration = PostRegistrationManager(shared)
    val settings: Settings = given ?: testSettings(context, user = object : User {
        override val userId: String get() = if (postRegistration.issued() != null) this@TestRegistration.userId else ""
    })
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
    private val apis = ApiProviderFactory(Common.JSON, settings, eventBus)
    val storage = IssuanceStorage(issuanceEncryption, shared, FileCache(Type.Internal(context), SetStrategy.Override, ""), Common.JSON)
    val issuance = Issuance(
        shared,
        storage,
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
        single { storage }
        single { issuance }
        single { IssuingAuthorityEncryption(shared, settings) }
    }

    /**
     * A registration on the stand-ins through to its end: the program's issuance stores the document of [licence]. Its
     * last step enrolls the U2F key through the app's Koin and EIDApp; a test that has not started them yet gets these
     * definitions for that step.
     */
    fun issue(ipv: IpvServer, licence: String = licence()) = runBlocking {
        openTransaction(ipv, until = null, licence)
        val alone = GlobalContext.getOrNull() == null
        if (alone) {
            EidAppInTests.install(context)
            startKoin { androidContext(context); modules(Common.module, module()) }
        }
        try {
            manager.sendPostRegistration()
        } finally {
            if (alone) {
                stopKoin()
                EidAppInTests.remove()
            }
        }
    }

    /**
     * Opens a transaction on the IPV stand-in [ipv], as startRegistration does once the biometric licence is in place
     * (the licence server refuses it here, so the tests start behind it), and answers its inputs through the
     * RegistrationManager, in the stand-in's order, until it expects [until] (null: all of them); the back of the
     * document carries the barcode of [licence].
     */
    fun openTransaction(ipv: IpvServer, until: String?, licence: String = licence()): UiRegistrationStep = runBlocking {
        factory.createTransaction()
        var step: UiRegistrationStep = GetPhone.Number()
        for (input in listOf("phone", "otp", "document", "face", "fingerprints", "email")) {
            if (input == until) break
            step = when (input) {
                "phone" -> manager.submitPhone(PHONE)
                "otp" -> manager.submitOtp(ipv.messages.getValue(PHONE))
                "document" -> manager.submitDocument(listOf(DocumentPage(Side.FRONT, IMAGE), DocumentPage(Side.BACK, barcode(licence))))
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
        private val LICENCE = mapOf(
            "DAQ" to "D1234567", "DCS" to "DOE", "DAC" to "JANE", "DBB" to "02031990", "DBD" to "02032022",
            "DBA" to "02032030", "DBC" to "2", "DAG" to "1 MAIN ST", "DAI" to "JACKSON", "DAJ" to "MS", "DAK" to "39201",
            "DCA" to "D", "DDA" to "F", "DDD" to "0",
        )

        /** The AAMVA text of a Mississippi licence's barcode (IIN 636000, one DL subfile), [changes] made to its elements. */
        fun licence(vararg changes: Pair<String, String>): String {
            val subfile = "DL" + (LICENCE + changes).entries.joinToString("\n", postfix = "\r") { (id, value) -> id + value }
            val header = "@\n\u001e\rANSI 636000100001"
            return header + "DL" + "%04d%04d".format(header.length + 10, subfile.length) + subfile
        }

        /** A page image (PNG, Base64) showing [text] as a PDF417 barcode. */
        fun barcode(text: String): String {
            val matrix = PDF417Writer().encode(text, BarcodeFormat.PDF_417, 1200, 400)
            val image = BufferedImage(matrix.width, matrix.height, BufferedImage.TYPE_INT_RGB)
            for (x in 0 until matrix.width) for (y in 0 until matrix.height) image.setRGB(x, y, if (matrix[x, y]) 0 else 0xffffff)
            return Base64.getEncoder().encodeToString(ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray())
        }
    }
}
