/*
 * Declares the Koin module that wires the app's shared services: logging, event bus, feature
 * registry, Android-backed providers, lifecycle listeners and the network and encryption stack.
 * Koin builds each `single` once, on first resolution, and reuses it. Each `factory` is rebuilt on
 * every request. Several singletons read shared preferences through `CacheModule.sharedPrefs`. One
 * `Json` instance, `JSON`, is exposed through the module and reaches `ApiProviderFactory` through
 * `get()`.
 */
package com.dortavan.eid.di.common

import android.content.Context
import com.dramevik.android.commons.log.LoggerFactory
import com.dramevik.mid.error.ErrorEventListener
import com.dramevik.mid.requests.api.RequestDataDeserializer
import com.dramevik.mid.requests.model.RequestData
import com.dramevik.mid.security.JwtProvider
import com.dramevik.mobileid.common.assets.AssetFileLoader
import com.dramevik.mobileid.common.assets.JsonExceptionHandler
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.encryption.authorization.AuthorizationEncryption
import com.dramevik.mobileid.common.encryption.claims.RequestEncryption
import com.dramevik.mobileid.common.events.EventBus
import com.dramevik.mobileid.common.features.registry.FeatureRegistry
import com.dramevik.mobileid.common.http.ApiProvider
import com.dramevik.mobileid.common.http.AuthorizationProvider
import com.dramevik.mobileid.common.http.Json
import com.dramevik.mobileid.common.issuance.merkletree.Node
import com.dramevik.mobileid.common.sdk.AndroidAttributeProvider
import com.dramevik.mobileid.common.sdk.AndroidNavigator
import com.dramevik.mobileid.common.sdk.AndroidResourcesProvider
import com.dramevik.mobileid.common.sdk.AttributeProvider
import com.dramevik.mobileid.common.sdk.Navigator
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.core.cache.CacheModule
import com.dramevik.mobileid.security.DowngradeDetector
import com.dortavan.eid.app.Logcat
import com.dortavan.eid.app.TabManager
import com.dortavan.eid.apprating.AppRatingHelper
import com.dortavan.eid.common.contact.AndroidEmailSender
import com.dortavan.eid.common.contact.EmailSender
import com.dortavan.eid.error.LoadJsonFromAsset
import com.dortavan.eid.issuance.merkletree.NodeDeserializer
import com.dortavan.eid.utils.LifecycleListener
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

object Common {
    val module = module {
        // The implementation is fully qualified because the imported `LoggerFactory` is the
        // interface type from the android commons package.
        single<LoggerFactory> {
            com.dramevik.mobileid.common.log.LoggerFactory()
        }
        single<EventBus> { EventBus(get()) }
        single { FeatureRegistry() }
        single<EmailSender> { AndroidEmailSender(androidContext()) }
        // As a factory this calls `Runtime.getRuntime()` on each resolution, which still yields
        // the one JVM runtime.
        factory { Runtime.getRuntime() }
        // Callers must pass a `Context` as a Koin parameter, because this factory has no default
        // source for one.
        factory<Navigator> { (context: Context) ->
            AndroidNavigator(context)
        }
        single<ResourcesProvider> { AndroidResourcesProvider(androidContext()) }
        single<AttributeProvider> { AndroidAttributeProvider(androidContext()) }
        single {
            Logcat(androidContext(), get(), get(), get())
        }

        single {
            ErrorEventListener(get(), get())
        }
        // This is the app's own `LifecycleListener`, which takes three dependencies. The
        // no-argument one below comes from another package, and each is bound under its own type.
        single {
            LifecycleListener(get(), get(), get())
        }
        single {
            com.dramevik.mobileid.common.listener.LifecycleListener()
        }
        single {
            TabManager(get())
        }
        single {
            // `environment` is read from `Settings` once, when the helper is first created.
            AppRatingHelper(CacheModule.sharedPrefs(this), get<Settings>().environment)
        }

        // network
        single { JSON }
        single { AuthorizationEncryption(CacheModule.sharedPrefs(this)) }
        // The JWT provider gets an in-memory cache, unlike the preference-backed encryption
        // classes around it.
        single<AuthorizationProvider> { JwtProvider(get(), get(), CacheModule.inMemory()) }
        // `create()` runs once, so every consumer shares one `ApiProvider` built from the shared
        // `JSON` and the `JwtProvider` above.
        single<ApiProvider> {
            ApiProviderFactory(
                json = get(),
                settings = get(),
                eventBus = get(),
                authorizationProvider = get(),
            ).create()
        }

        single { RequestEncryption(CacheModule.sharedPrefs(this)) }
        single { DowngradeDetector(CacheModule.sharedPrefs(this), get()) }
        single { AssetFileLoader(androidContext(), get()) }
        single<JsonExceptionHandler> { LoadJsonFromAsset() }
    }

    /**
     * Custom deserializers handle `Node` and `RequestData`. `JSON` is declared after `module`, but
     * `single { JSON }` reads it only at resolution, once the object is initialized.
     */
    val JSON = Json(
        deserializers = mapOf(
            Node::class.java to NodeDeserializer(),
            RequestData::class.java to RequestDataDeserializer(),
        ),
    )
}
