/*
 * Registers app-wide configuration singletons in a Koin module: a shared-preferences-backed custom
 * environment, an asset-based configuration provider, several model holders built on that
 * provider, the SDK configuration and one aggregate Settings object. Each single is created once,
 * when first requested, and its get() calls are resolved from the Koin graph at that moment, so
 * declaration order within the module does not matter.
 */
package com.dortavan.eid.di

import com.dramevik.mobileid.common.configuration.ConfigurationProvider
import com.dramevik.mobileid.common.configuration.CustomEnvironment
import com.dramevik.mobileid.common.configuration.EnvironmentCustomSettings
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.configuration.SmartSDKConfiguration
import com.dramevik.mobileid.core.cache.CacheModule.sharedPrefs
import com.dortavan.eid.BuildConfig
import com.dortavan.eid.R
import com.dortavan.eid.configuration.AssetConfigurationProvider
import com.dortavan.eid.configuration.DeviceInfoProvider
import com.dortavan.eid.configuration.EnvironmentProvider
import com.dortavan.eid.configuration.InfoProvider
import com.dortavan.eid.configuration.KeysProvider
import com.dortavan.eid.configuration.SettingsProvider
import com.dortavan.eid.configuration.SmartSDKProvider
import com.dortavan.eid.configuration.SubscriptionProvider
import com.dortavan.eid.configuration.UserProvider
import com.dortavan.eid.more.model.MoreObjects
import com.dortavan.eid.more.model.TabObjects
import com.dortavan.eid.payment.model.PaymentObjects
import com.dortavan.eid.registration.configuration.EnrollmentMethods
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val configurationModule = module {
    // Bound to the CustomEnvironment interface so the EnvironmentProvider built inside Settings
    // below can receive it through get().
    single<CustomEnvironment> {
        EnvironmentCustomSettings(
            sharedPrefs = sharedPrefs()
        )
    }

    // Registered under the interface type; the four model holders below each resolve this same
    // instance, so they all read one shared configuration.
    single<ConfigurationProvider> {
        AssetConfigurationProvider(
            json = get(),
            context = androidContext(),
        )
    }

    single {
        MoreObjects(
            context = get(),
            configurationProvider = get(),
            settings = get(),
        )
    }

    single {
        TabObjects(
            configurationProvider = get(),
            issuanceStorage = get()
        )
    }

    single {
        PaymentObjects(
            configurationProvider = get()
        )
    }

    single {
        EnrollmentMethods(
            configurationProvider = get()
        )
    }

    // Bound to SmartSDKConfiguration so Settings can take it through get() for its smartSDK field.
    single<SmartSDKConfiguration> {
        SmartSDKProvider(context = androidContext())
    }

    // The providers built inline here are not registered on their own, so other code reaches them
    // only through Settings. The resource booleans and the debug flag are read once, when this
    // singleton is first created, and isDeveloperMode is true only in debug builds.
    single<Settings> {

        SettingsProvider(
            appName = androidContext().getString(R.string.app_name),
            keys = KeysProvider(context = androidContext()),
            environment = EnvironmentProvider(
                context = androidContext(),
                customEnvironment = get()
            ),
            info = InfoProvider(context = androidContext()),
            device = DeviceInfoProvider(context = androidContext()),
            subscription = SubscriptionProvider(context = androidContext()),
            user = UserProvider(cache = sharedPrefs()),
            smartSDK = get(),
            checkDocumentFeedback = androidContext().resources.getBoolean(R.bool.check_document_img_valid_on_continue_btn),
            unenrollWithPhoneFeadback = androidContext().resources.getBoolean(R.bool.finish_un_enroll_with_phone_feadback),
            isDeveloperMode = BuildConfig.DEBUG,
        )
    }
}
