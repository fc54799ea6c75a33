/*
 * Gets or creates the Keystore master key from the spec once, keeping its alias.
 */
package com.dramevik.mobileid.core.cache.crypto

import androidx.security.crypto.MasterKeys

import app.reflect.Obfuscate

@Obfuscate
class MasterKeyBuilder(spec: MasterKeysSpec) {
  val alias: String = MasterKeys.getOrCreate(spec.keySpec)
}
