package com.dortavan.eid.configuration

import android.content.Context
import com.dortavan.eid.R
import com.dramevik.android.commons.cache.InMemoryCache
import com.dramevik.mobileid.common.configuration.EnvironmentCustomSettings
import com.dramevik.mobileid.common.configuration.Info
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.configuration.User
import com.dramevik.mobileid.common.configuration.model.Version
import java.net.URI

/**
 * The program's Settings as configurationModule builds them, over InMemoryCache ([user] stands for the enrolled
 * user where a test needs one). InfoProvider can't be made here: it looks the app's version up through a class name
 * that is a hidden (empty) string, so Info is read from the same resources.
 */
fun inMemorySettings(context: Context, user: User = UserProvider(InMemoryCache())): Settings = SettingsProvider(
    appName = context.getString(R.string.app_name),
    keys = KeysProvider(context),
    environment = EnvironmentProvider(context, EnvironmentCustomSettings(InMemoryCache())),
    info = object : Info {
        override val appName = context.getString(R.string.app_name)
        override val appVersion = Version(1, 0, 0, 1)
        override val defaultBaseUrl: URI = URI.create(context.getString(R.string.default_base_url))
        override val emailAddress = context.getString(R.string.email_address)
        override val helpPhone = context.getString(R.string.help_phone)
        override val webLinkAbout = context.getString(R.string.url_about)
        override val webLinkTermsOfUse = context.getString(R.string.url_terms_of_use)
        override val webLinkPrivacyPolicy = context.getString(R.string.url_privacy_policy)
        override val webLinkHelp = context.getString(R.string.help_weblink)
        override val webLinkFaq = context.getString(R.string.url_faq)
    },
    device = DeviceInfoProvider(context),
    subscription = SubscriptionProvider(context),
    user = user,
    smartSDK = SmartSDKProvider(context),
    checkDocumentFeedback = context.resources.getBoolean(R.bool.check_document_img_valid_on_continue_btn),
    unenrollWithPhoneFeadback = context.resources.getBoolean(R.bool.finish_un_enroll_with_phone_feadback),
    isDeveloperMode = false,
)
