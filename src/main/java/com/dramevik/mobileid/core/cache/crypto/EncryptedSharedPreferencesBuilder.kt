/*
 * Opens a named SharedPreferences file under the MasterKeyBuilder alias. Keys use deterministic
 * AES-256 SIV, so the same key always finds its entry, and values use AES-256 GCM.
 */
package com.dramevik.mobileid.core.cache.crypto

import android.content.Context
import android.content.SharedPreferences

import androidx.security.crypto.EncryptedSharedPreferences

import app.reflect.Obfuscate

@Obfuscate
class EncryptedSharedPreferencesBuilder(
  private val context: Context,
  private val masterKeyBuilder: MasterKeyBuilder
) {
  fun sharedPreferences(fileName: String): SharedPreferences =
    EncryptedSharedPreferences.create(
        fileName,
        masterKeyBuilder.alias,
        context,
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM)
}
