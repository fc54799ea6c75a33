package com.dortavan.eid.configuration

import android.content.Context
import com.dramevik.android.commons.cache.InMemoryCache
import com.dramevik.mobileid.common.configuration.CustomEnvironment
import com.dramevik.mobileid.common.configuration.EnvironmentCustomSettings
import com.dramevik.mobileid.common.configuration.Info
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.configuration.User
import com.dramevik.mobileid.common.configuration.model.Version
import com.dortavan.eid.R
import java.net.URI

/**
 * The program's Settings as configurationModule builds them, over InMemoryCache. Only the Info part is
 * read here from the same resources: InfoProvider looks the app's version up through a class name that is
 * a hidden string (empty here), so it cannot be made. [user] stands for the enrolled user where a test needs one
 * (the program reads its id under a hidden key).
 */
fun testSettings(
    context: Context,
    developerMode: Boolean = true,
    build: Int = 1,
    user: User = UserProvider(InMemoryCache()),
    phoneFeedback: Boolean = context.resources.getBoolean(R.bool.finish_un_enroll_with_phone_feadback),
    customEnvironment: CustomEnvironment = EnvironmentCustomSettings(InMemoryCache()),
): Settings = SettingsProvider(
    appName = context.getString(R.string.app_name),
    keys = KeysProvider(context),
    environment = EnvironmentProvider(context, customEnvironment),
    info = ResourceInfo(context, Version(1, 0, 0, build)),
    device = DeviceInfoProvider(context),
    subscription = SubscriptionProvider(context),
    user = user,
    smartSDK = SmartSDKProvider(context),
    checkDocumentFeedback = context.resources.getBoolean(R.bool.check_document_img_valid_on_continue_btn),
    unenrollWithPhoneFeadback = phoneFeedback,
    isDeveloperMode = developerMode,
)

private class ResourceInfo(context: Context, override val appVersion: Version) : Info {
    override val appName: String = context.getString(R.string.app_name)
    override val defaultBaseUrl: URI = URI.create(context.getString(R.string.default_base_url))
    override val emailAddress: String = context.getString(R.string.email_address)
    override val helpPhone: String = context.getString(R.string.help_phone)
    override val webLinkAbout: String = context.getString(R.string.url_about)
    override val webLinkTermsOfUse: String = context.getString(R.string.url_terms_of_use)
    override val webLinkPrivacyPolicy: String = context.getString(R.string.url_privacy_policy)
    override val webLinkHelp: String = context.getString(R.string.help_weblink)
    override val webLinkFaq: String = context.getString(R.string.url_faq)
}
