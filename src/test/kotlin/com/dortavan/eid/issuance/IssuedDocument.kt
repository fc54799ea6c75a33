package com.dortavan.eid.issuance

import android.content.Context
import com.dortavan.eid.R
import com.dortavan.eid.configuration.DeviceInfoProvider
import com.dortavan.eid.configuration.EnvironmentProvider
import com.dortavan.eid.configuration.KeysProvider
import com.dortavan.eid.configuration.SettingsProvider
import com.dortavan.eid.configuration.SmartSDKProvider
import com.dortavan.eid.configuration.SubscriptionProvider
import com.dortavan.eid.di.common.Common
import com.dramevik.android.commons.cache.InMemoryCache
import com.dramevik.mobileid.common.configuration.EnvironmentCustomSettings
import com.dramevik.mobileid.common.configuration.Info
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.configuration.User
import com.dramevik.mobileid.common.encryption.authorization.AuthorizationEncryption
import com.dramevik.mobileid.common.encryption.issuance.IssuanceEncryption
import com.dramevik.mobileid.common.configuration.model.Version
import java.net.URI
import org.koin.dsl.module

/**
 * The issued document of a main-screen test: the program's IssuanceStorage and Settings (as the configuration module
 * builds them) over in-memory caches, since the encrypted store can't be made here (its master key alias is a hidden
 * string that stays empty). The user's id is given: the program reads it under a hidden key. InfoProvider can't be
 * made either (it finds the app version through a class of hidden name): its texts, and the version it falls back to.
 */
class IssuedDocument(context: Context, userId: String = "user-1") {
    val cache = InMemoryCache()
    private val files = InMemoryCache()

    val settings: Settings = SettingsProvider(
        appName = context.getString(R.string.app_name),
        keys = KeysProvider(context = context),
        environment = EnvironmentProvider(context = context, customEnvironment = EnvironmentCustomSettings(InMemoryCache())),
        info = AppInfo(context),
        device = DeviceInfoProvider(context = context),
        subscription = SubscriptionProvider(context = context),
        user = object : User { override val userId = userId },
        smartSDK = SmartSDKProvider(context = context),
        checkDocumentFeedback = false,
        unenrollWithPhoneFeadback = false,
        isDeveloperMode = false,
    )

    val storage = IssuanceStorage(IssuanceEncryption(cache, settings), cache, files, Common.JSON)

    /** Stores [attributes] as the leaves of a signed tree, and the render template [document]. */
    fun issue(attributes: Map<String, String>, document: String? = null) {
        val leaves = attributes.map { (key, value) -> """{"hash":"h-$key","key":"$key","value":"$value","salt":"s"}""" }
        val root = leaves.reduceRight { leaf, rest -> """{"hash":"b","left":$leaf,"right":$rest}""" }
        cache["issuance_signed_tree"] = """{"signature":"sig","root":$root}"""
        document?.let { files["issuance_render_document"] = it }
    }

    /** The definitions that need the encrypted store, over these caches instead. */
    fun module() = module(override = true) {
        single { settings }
        single { storage }
        single { AuthorizationEncryption(InMemoryCache()) }
    }
}

private class AppInfo(context: Context) : Info {
    override val appName: String = context.getString(R.string.app_name)
    override val appVersion = Version(1, 0, 0, 0)
    override val defaultBaseUrl: URI = URI.create(context.getString(R.string.default_base_url))
    override val emailAddress: String = context.getString(R.string.email_address)
    override val helpPhone: String = context.getString(R.string.help_phone)
    override val webLinkAbout: String = context.getString(R.string.url_about)
    override val webLinkTermsOfUse: String = context.getString(R.string.url_terms_of_use)
    override val webLinkPrivacyPolicy: String = context.getString(R.string.url_privacy_policy)
    override val webLinkHelp: String = context.getString(R.string.help_weblink)
    override val webLinkFaq: String = context.getString(R.string.url_faq)
}
