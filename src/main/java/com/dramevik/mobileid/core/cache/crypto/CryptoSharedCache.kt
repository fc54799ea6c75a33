/*
 * Implements Cache as a string key-value store over one SharedPreferences instance, opened through
 * EncryptedSharedPreferencesBuilder when the object is built. Reads go straight to that instance,
 * and each write opens its own editor and applies it asynchronously.
 */
package com.dramevik.mobileid.core.cache.crypto

import android.content.SharedPreferences

import com.dramevik.android.commons.cache.Cache

import app.reflect.EW
import app.reflect.Obfuscate
import app.reflect.Rz
import app.reflect.qW
import app.reflect.ue

@Obfuscate
class CryptoSharedCache(
  builder: EncryptedSharedPreferencesBuilder,
  fileName: String = qW.Dz("", (ue.pz() xor 0x6436).inv().toShort())
) : Cache {

  private val sharedPreferences: SharedPreferences = builder.sharedPreferences(fileName)

  override operator fun contains(key: String): Boolean = sharedPreferences.contains(key)

  /**
   * Returns null when the key is absent.
   */
  override operator fun get(key: String): String? = sharedPreferences.getString(key, null)

  override fun remove(key: String) {
    // apply() updates memory at once and writes to disk in the background.
    sharedPreferences.edit().remove(key).apply()
  }

  override fun removeAll() {
    sharedPreferences.edit().clear().apply()
  }

  override operator fun set(key: String, value: String) {
    sharedPreferences.edit().putString(key, value).apply()
  }

  companion object {
    @Deprecated("")
    @JvmField
    val FILE_NAME: String =
      EW.dz("", (Rz.pz() xor 0x4dcc).toShort(), (Rz.pz() xor 0x53a4).toShort())
  }
}
