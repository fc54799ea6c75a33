package com.dortavan.eid.app

import android.content.Context
import android.content.ContextWrapper
import com.dortavan.eid.R
import com.dortavan.eid.configuration.DeviceInfoProvider
import com.dortavan.eid.configuration.EnvironmentProvider
import com.dortavan.eid.configuration.KeysProvider
import com.dortavan.eid.configuration.SettingsProvider
import com.dortavan.eid.configuration.SmartSDKProvider
import com.dortavan.eid.configuration.SubscriptionProvider
import com.dortavan.eid.configuration.UserProvider
import com.dortavan.eid.gluu.u2f.v2.device.SoftwareDevice
import com.dortavan.eid.gluu.u2f.v2.store.AndroidKeyDataStore
import com.dramevik.android.commons.cache.InMemoryCache
import com.dramevik.mobileid.common.configuration.EnvironmentCustomSettings
import com.dramevik.mobileid.common.configuration.Info
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.configuration.model.Version
import java.net.URI

/**
 * Test plumbing. EIDApp.onCreate can't run here (its first encrypted store needs the hidden master key alias), so the
 * tests give the process the EIDApp that onCreate would leave behind: the instance over the test's context, with its
 * U2F key store and software device, and the app's Settings as the configuration module builds them, over memory.
 * InfoProvider can't be made here (it looks its version up through a class whose name is a hidden string, and
 * Class.forName("") throws), so ResourceInfo reads the same resources, with InfoProvider's fallback version.
 */
object EidAppInTests {

    fun install(context: Context): EIDApp {
        val app = EIDApp()
        ContextWrapper::class.java.getDeclaredMethod("attachBaseContext", Context::class.java)
            .apply { isAccessible = true }.invoke(app, context)
        val keystore = AndroidKeyDataStore(app)
        field("keystore").set(app, keystore)
        field("softwareDevice").set(app, SoftwareDevice(keystore))
        field("instance").set(null, app)
        return app
    }

    fun remove() = field("instance").set(null, null)

    private fun field(name: String) = EIDApp::class.java.getDeclaredField(name).apply { isAccessible = true }

    fun settings(
        context: Context,
        phoneFeedback: Boolean = context.resources.getBoolean(R.bool.finish_un_enroll_with_phone_feadback),
    ): Settings = SettingsProvider(
        appName = context.getString(R.string.app_name),
        keys = KeysProvider(context = context),
        environment = EnvironmentProvider(context = context, customEnvironment = EnvironmentCustomSettings(InMemoryCache())),
        info = ResourceInfo(context),
        device = DeviceInfoProvider(context = context),
        subscription = SubscriptionProvider(context = context),
        user = UserProvider(cache = InMemoryCache()),
        smartSDK = SmartSDKProvider(context = context),
        checkDocumentFeedback = context.resources.getBoolean(R.bool.check_document_img_valid_on_continue_btn),
        unenrollWithPhoneFeadback = phoneFeedback,
        isDeveloperMode = true,
    )

    private class ResourceInfo(context: Context) : Info {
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
}
