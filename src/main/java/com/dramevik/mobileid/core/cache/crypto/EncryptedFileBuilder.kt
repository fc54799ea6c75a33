/*
 * Wraps a File as an EncryptedFile under the MasterKeyBuilder alias, using AES-256 GCM with HKDF
 * over 4 KB segments. Key or I/O failures surface as the declared checked exceptions.
 */
package com.dramevik.mobileid.core.cache.crypto

import android.content.Context

import androidx.security.crypto.EncryptedFile

import java.io.File
import java.io.IOException
import java.security.GeneralSecurityException

import app.reflect.Obfuscate

@Obfuscate
class EncryptedFileBuilder(
  private val context: Context,
  private val masterKeyBuilder: MasterKeyBuilder
) {
  @Throws(IOException::class, GeneralSecurityException::class)
  fun encryptedFile(file: File): EncryptedFile =
    EncryptedFile.Builder(
        file, context, masterKeyBuilder.alias, EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB)
        .build()
}
