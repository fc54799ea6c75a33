/*
 * Declares the app's Koin modules and starts Koin with them. Several modules only wrap declaration
 * functions that fill the module's DSL receiver, while the analytics module binds
 * ExternalAnalytics as the Analytics implementation. start registers the Application as the
 * Android context and then loads each module or module list in sequence. It must run only once per
 * process, because startKoin throws if a global Koin instance already exists.
 */
package com.dortavan.eid.di

import android.app.Application
import com.dramevik.mid.analytics.Analytics
import com.dramevik.mid.unlock.UnlockModule
import com.dramevik.mobileid.CommonUiModule
import com.dramevik.mobileid.core.cache.CacheModule
import com.dramevik.mobileid.privacy.PrivacyModule
import com.dramevik.mobileid.realid.RealIDModule
import com.dramevik.mobileid.remoterenewal.RemoteRenewalModule
import com.dortavan.eid.analytics.ExternalAnalytics
import com.dortavan.eid.configuration.DeviceInfoProvider
import com.dortavan.eid.di.biosdk.bioSdkModule
import com.dortavan.eid.di.common.Common
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.dsl.module

/**
 * Each wrapper like this passes its Module receiver to a declaration function, which adds the
 * definitions to it.
 */
val storageModule = module { storageModuleDeclaration(this) }
val renderingModule = module { renderingModuleDeclaration(this) }
val issuanceModule = module { issuanceModuleDeclaration(this) }
/**
 * The cast makes the definition's type Analytics, so get<Analytics>() finds this singleton, but a
 * request for ExternalAnalytics by its own type does not.
 */
val analyticsModule = module {
    single {
        ExternalAnalytics(
            androidApplication(),
            DeviceInfoProvider(androidContext())
        ) as Analytics
    }
}

val isoModule = module { isoModuleDeclaration(this) }
val subscriptionsModule = module { subscriptionsModuleDeclaration(this) }
val mainModule = module { mainModuleDeclaration(this) }
val tutorialModule = module { tutorialModuleDeclaration(this) }
val pluginsModule = module { pluginsModuleDeclaration(this) }

fun start(application: Application) {
    startKoin {
        // The Application is registered before the modules, so definitions that call
        // androidContext() or androidApplication() can resolve it when they are created.
        androidContext(application)
        modules(listOf(Common.module, CommonUiModule.module))
        modules(listOf(CacheMigrationModule.module, CacheModule.module))
        modules(listOf(pushNotificationsModule, notificationsModule))
        modules(configurationModule)
        modules(storageModule)
        modules(errorModule)
        modules(scannerModule)
        modules(renderingModule)
        modules(claimsModule)
        modules(consentModule)
        modules(issuanceModule)
        modules(bioSdkModule)
        modules(listOf(eventModule, analyticsModule))
        modules(registrationModule)
        modules(isoModule)
        modules(requestModule)
        modules(subscriptionsModule)
        modules(mainModule)
        modules(pluginsModule)
        modules(PrivacyModule.module)
        modules(RemoteRenewalModule.module)
        modules(RealIDModule.module)
        modules(tutorialModule)
        modules(UnlockModule.module)
        modules(DisEnrollModule.module)
        modules(FlavorSpecificModule.flavorSpecificModule)
    }
}
