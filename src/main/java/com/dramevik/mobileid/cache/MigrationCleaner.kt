/*
 * Empties the stores left by earlier versions of the app. clearData first clears the registration
 * through RegistrationManager, then clearCaches logs a debug line and empties all three legacy
 * caches and the current SharedPreferences. clearDataCaches is narrower: it empties only the
 * legacy shared-prefs and encrypted caches, and leaves the file cache, the SharedPreferences and
 * the registration untouched.
 */
package com.dramevik.mobileid.cache

import android.content.SharedPreferences
import com.dramevik.android.commons.cache.Cache
import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dortavan.eid.registration.RegistrationManager
import guard.CharCodec
import app.reflect.CharReader
import guard.Obfuscated
import guard.PadSeed
import guard.StepSeed

/**
 * Removes the registration and the data kept in the legacy storages.
 */
@Obfuscated
class MigrationCleaner(
    private val registrationManager: RegistrationManager,
    private val legacySharedPrefs: Cache,
    private val legacyEncryptedCache: Cache,
    private val legacyFileCache: Cache,
    private val sharedPrefs: SharedPreferences
) {

    private val log: Logger by LoggerFactory()

    private fun clearCaches() {
        // Protected string, decoded at runtime.
        val message = run {
            // Both shorts come from one runtime seed XORed with two constants. Each output
            // character is its input value minus (offset + position + shift), so the amount taken
            // off grows by one per character: position 3 loses offset + 3 + shift.
            val offset = (StepSeed.value() xor 0xffffb321.toInt()).toShort()
            val shift = (StepSeed.value() xor 0xffffe9c6.toInt()).toShort()
            val codes = IntArray("".length)
            val reader = CharReader("")
            var count = 0
            while (reader.hasNext()) {
                val code = reader.nextCode()
                val codec = CharCodec.forCode(code)
                // The codec is chosen per code, so toValue and toCode convert within the same
                // character codec.
                codes[count] = codec.toCode(codec.toValue(code) - (offset + count) - shift)
                count++
            }
            String(codes, 0, count)
        }
        log.d(message)
        legacySharedPrefs.removeAll()
        legacyEncryptedCache.removeAll()
        legacyFileCache.removeAll()
        // apply() updates the in-memory preferences at once but writes them to disk
        // asynchronously.
        sharedPrefs.edit().clear().apply()
    }

    /**
     * Clears the registration and all caches.
     */
    fun clearData() {
        // The registration goes first; if clearRegistration throws, no cache has been touched yet.
        registrationManager.clearRegistration()
        clearCaches()
    }

    fun clearDataCaches() {
        // Protected string, decoded at runtime.
        val message = run {
            val offset = (PadSeed.value() xor 0x62af).toShort()
            val shift = (PadSeed.value() xor 0xfdc).toShort()
            val codes = IntArray("".length)
            val reader = CharReader("")
            var count = 0
            while (reader.hasNext()) {
                val code = reader.nextCode()
                val codec = CharCodec.forCode(code)
                // This is the reverse of clearCaches: offset + position + shift is added, so
                // position 2 gains offset + 2 + shift.
                codes[count] = codec.toCode(offset + count + codec.toValue(code) + shift)
                count++
            }
            String(codes, 0, count)
        }
        log.d(message)
        legacySharedPrefs.removeAll()
        legacyEncryptedCache.removeAll()
    }
}
