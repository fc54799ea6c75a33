/*
 * Registers the cache-migration graph as singletons in a Koin module, where each factory lambda
 * runs in a Koin scope and builds its object the first time it is requested. A crypto cache,
 * enrollment migration data, a migration, a cleaner and the CacheMigration that ties the last
 * three together are wired here. CacheMigration pulls its three inputs from the container, so all
 * of them, plus the RegistrationManager and EncryptedSharedPreferencesBuilder that other factories
 * ask for, must be resolvable when it is first requested. The private Scope helpers build a fresh
 * legacy cache on every call from the scope's Android context.
 */
package com.dortavan.eid.di

import android.preference.PreferenceManager
import com.dramevik.android.commons.cache.Cache
import com.dramevik.android.commons.cache.SharedPrefsCache
import com.dramevik.mobileid.cache.CacheMigration
import com.dramevik.mobileid.cache.EnrollmentMigrationData
import com.dramevik.mobileid.cache.Migration
import com.dramevik.mobileid.cache.MigrationCleaner
import com.dramevik.mobileid.core.cache.CacheModule
import com.dramevik.mobileid.core.cache.crypto.CryptoSharedCache
import com.dramevik.mobileid.core.cache.crypto.EncryptedSharedPreferencesBuilder
import com.dramevik.mobileid.core.cache.files.FileCache
import com.dramevik.mobileid.core.cache.files.SetStrategy
import com.dramevik.mobileid.core.cache.files.Type
import com.dortavan.eid.registration.RegistrationManager
import com.dortavan.legacy.data.EncryptedCache
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.module.addDefinition
import org.koin.core.scope.Scope
import org.koin.dsl.module
import protection.CharCodec
import app.reflect.CharReader
import app.reflect.GeneratedMarker
import protection.KeyMask
import protection.KeyOffset
import protection.KeySeed
import protection.KeyShift
import protection.LiteralDecoder
import protection.StringDecoder
import protection.TextDecoder

/**
 * Singleton object whose only public member is the Koin module below; the helpers are Scope
 * extensions so they can reach androidContext() from inside factory lambdas.
 */
@GeneratedMarker
object CacheMigrationModule {

    /**
     * The two false arguments leave the module's definitions neither eagerly created at start nor
     * allowed to override existing bindings.
     */
    val module: Module = module(false, false) {

        // Binds the Cache interface to CryptoSharedCache, so any get<Cache>() elsewhere receives
        // this encrypted implementation.
        val cacheDefinition = BeanDefinition<Cache>(
            rootScope,
            Cache::class,
            null,
            { CryptoSharedCache(get<EncryptedSharedPreferencesBuilder>()) },
            Kind.Single,
            emptyList(),
            makeOptions(false, false)
        )
        // Koin resolves dependencies when get() is called, not when definitions are added, so the
        // order of these registrations does not constrain which factories may depend on which.
        definitions.addDefinition(cacheDefinition)

        val enrollmentDefinition = BeanDefinition<EnrollmentMigrationData>(
            rootScope,
            EnrollmentMigrationData::class,
            null,
            {
                // The seed is read twice, and each reading feeds its own bitwise expression; the
                // two results, truncated to Short, are the key arguments for decoding the
                // shared-preferences name.
                val firstSeed = KeySeed.current()
                val secondSeed = KeySeed.current()
                EnrollmentMigrationData(
                    with(CacheModule) {
                        sharedPrefs(
                            StringDecoder.decode(
                                "",
                                ((-23031).inv() and firstSeed or (firstSeed.inv() and 0x59f6.inv())).toShort(),
                                ((-681).inv() and secondSeed or (secondSeed.inv() and 0x2a8.inv())).toShort()
                            )
                        )
                    }
                )
            },
            Kind.Single,
            emptyList(),
            makeOptions(false, false)
        )
        definitions.addDefinition(enrollmentDefinition)

        val migrationDefinition = BeanDefinition<Migration>(
            rootScope,
            Migration::class,
            null,
            {
                // Built directly rather than through legacyEncrypted(), but with the same
                // constructor and context, so the result is the same kind of object.
                val legacyEncryptedCache = EncryptedCache(androidContext())
                Migration(
                    with(CacheModule) { sharedPrefs() },
                    with(CacheModule) {
                        // Same pattern as above: two seed readings, each combined with a constant
                        // and narrowed to Short, give the keys for the file-cache name.
                        val firstSeed = KeyOffset.current()
                        val secondSeed = KeyOffset.current()
                        files(
                            TextDecoder.decode(
                                "",
                                ((firstSeed or -11744) and (firstSeed.inv() or (-11744).inv())).toShort(),
                                ((-26142).inv() and secondSeed or (secondSeed.inv() and 0x661d.inv())).toShort()
                            )
                        )
                    },
                    legacyEncryptedCache,
                    legacyFiles(
                        run {
                            // Unlike the second key, the first is a single XOR with a constant
                            // before narrowing.
                            val firstKey = (KeyShift.current() xor -15685).toShort()
                            val secondSeed = KeyShift.current()
                            LiteralDecoder.decode(
                                "",
                                firstKey,
                                ((-24693).inv() and secondSeed or (secondSeed.inv() and 0x6074.inv())).toShort()
                            )
                        },
                        SetStrategy.Override
                    )
                )
            },
            Kind.Single,
            emptyList(),
            makeOptions(false, false)
        )
        definitions.addDefinition(migrationDefinition)

        val migrationCleanerDefinition = BeanDefinition<MigrationCleaner>(
            rootScope,
            MigrationCleaner::class,
            null,
            {
                // The cleaner receives the registration manager and the default SharedPreferences
                // alongside three legacy caches, each built fresh here.
                val registrationManager = get<RegistrationManager>()
                val defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(androidContext())
                MigrationCleaner(
                    registrationManager,
                    legacySharedPrefs(),
                    legacyEncrypted(),
                    legacyFiles(
                        run {
                            val mask = (KeyMask.current() xor 0x4395).toShort().toInt()
                            val step = (KeyMask.current() xor 0x5469).toShort().toInt()
                            // Sized by character count; since a code point can span two chars,
                            // index never exceeds this length, and only the filled prefix is used
                            // below.
                            val codePoints = IntArray("".length)
                            val reader = CharReader("")
                            var index = 0
                            // Each code point is shifted by a position-dependent key
                            while (reader.hasNext()) {
                                val codePoint = reader.next()
                                val codec = CharCodec.of(codePoint)
                                val value = codec.decode(codePoint)
                                val offset = index * step
                                // Each value is shifted by (index*step XOR mask); for example,
                                // with mask 5, step 3 and index 2, offset is 6, 6 XOR 5 is 3, and
                                // a value of 100 becomes 103.
                                codePoints[index] = codec.encode((offset xor mask) + value)
                                index++
                            }
                            // Only the first index entries are turned into the string, so any
                            // unused slots at the end of the array are dropped.
                            String(codePoints, 0, index)
                        },
                        SetStrategy.Override
                    ),
                    defaultSharedPreferences
                )
            },
            Kind.Single,
            emptyList(),
            makeOptions(false, false)
        )
        definitions.addDefinition(migrationCleanerDefinition)

        val cacheMigrationDefinition = BeanDefinition<CacheMigration>(
            rootScope,
            CacheMigration::class,
            null,
            {
                // Takes its three collaborators from the container, so it shares the same
                // singleton instances that other consumers of those types receive.
                CacheMigration(
                    androidApplication(),
                    get<EnrollmentMigrationData>(),
                    get<Migration>(),
                    get<MigrationCleaner>()
                )
            },
            Kind.Single,
            emptyList(),
            makeOptions(false, false)
        )
        definitions.addDefinition(cacheMigrationDefinition)
    }

    private fun Scope.legacyEncrypted(): EncryptedCache =
        EncryptedCache(androidContext())

    /**
     * Stores in the app's internal storage under the given file name, using the supplied set
     * strategy.
     */
    private fun Scope.legacyFiles(fileName: String, strategy: SetStrategy): FileCache =
        FileCache(Type.Internal(androidContext()), strategy, fileName)

    private fun Scope.legacySharedPrefs(): SharedPrefsCache =
        SharedPrefsCache(androidContext())
}
