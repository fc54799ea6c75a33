/*
 * Builds the Cache instances of the app's modules and declares the Koin module of the encryption
 * objects those caches need. The factory functions take a Koin Scope to get the builders and the
 * Android context, so this module must be loaded before any encrypted cache is made. The Scope
 * extension overloads only pass their receiver on. Every factory call returns a new cache; only
 * the objects declared in the module are singletons.
 */
package com.dramevik.mobileid.core.cache

import com.dramevik.android.commons.cache.Cache
import com.dramevik.android.commons.cache.InMemoryCache
import com.dramevik.mobileid.core.cache.crypto.CryptoFileCache
import com.dramevik.mobileid.core.cache.crypto.CryptoSharedCache
import com.dramevik.mobileid.core.cache.crypto.EncryptedFileBuilder
import com.dramevik.mobileid.core.cache.crypto.EncryptedSharedPreferencesBuilder
import com.dramevik.mobileid.core.cache.crypto.MasterKeyBuilder
import com.dramevik.mobileid.core.cache.crypto.MasterKeysSpec
import com.dramevik.mobileid.core.cache.files.DummyCache
import com.dramevik.mobileid.core.cache.files.FileCache
import com.dramevik.mobileid.core.cache.files.SetStrategy
import com.dramevik.mobileid.core.cache.files.Type
import com.dramevik.mobileid.core.cache.localytics.EncryptionEvent
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * The caches of the modules: encrypted shared preferences, plain and encrypted files, memory.
 */
object CacheModule {

    /**
     * Each object here is a single, so every encrypted cache shares the same builders, and get()
     * takes each constructor's other dependency from this same graph.
     */
    val module = module {
        single { EncryptionEvent(get()) }
        single { MasterKeysSpec(androidContext(), get()) }
        single { MasterKeyBuilder(get()) }
        single { EncryptedSharedPreferencesBuilder(androidContext(), get()) }
        single { EncryptedFileBuilder(androidContext(), get()) }
    }

    fun sharedPrefs(scope: Scope): Cache = CryptoSharedCache(scope.get<EncryptedSharedPreferencesBuilder>())

    fun sharedPrefs(scope: Scope, fileName: String): Cache =
        CryptoSharedCache(scope.get<EncryptedSharedPreferencesBuilder>(), fileName)

    @JvmName("scopeSharedPrefs")
    fun Scope.sharedPrefs(): Cache = sharedPrefs(this)

    @JvmName("scopeSharedPrefs")
    fun Scope.sharedPrefs(fileName: String): Cache = sharedPrefs(this, fileName)

    /**
     * Plain files in the app's internal storage; with SetStrategy.Override each set replaces the
     * whole value of its key.
     */
    fun files(scope: Scope, fileName: String): Cache =
        FileCache(Type.Internal(scope.androidContext()), SetStrategy.Override, fileName)

    @JvmName("scopeFiles")
    fun Scope.files(fileName: String): Cache = files(this, fileName)

    fun cryptoFiles(scope: Scope, fileName: String): Cache =
        CryptoFileCache(scope.get<EncryptedFileBuilder>(), Type.Internal(scope.androidContext()), fileName)

    fun inMemory(): Cache = InMemoryCache()

    fun dummy(): Cache = DummyCache()
}
