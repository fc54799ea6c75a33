/*
 * Stores each string value as its own encrypted file, named by its key, under a root directory
 * chosen from the cache type and an optional subfolder name. Writes create the root directory,
 * delete any existing file for the key, then write through the encrypted output stream. Reads
 * decrypt the whole file as UTF-8 text. Only IOException is caught: a failed read returns null and
 * a failed write is logged and dropped.
 */
package com.dramevik.mobileid.core.cache.crypto

import androidx.security.crypto.EncryptedFile
import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.core.cache.files.Type
import java.io.File
import java.io.IOException
import kotlin.io.deleteRecursively
import kotlin.io.readBytes
import kotlin.io.use
import kotlin.text.Charsets
import app.reflect.FQ
import app.reflect.JW
import app.reflect.LW
import app.reflect.UA
import app.reflect.bQ
import app.reflect.gW
import app.reflect.kX
import app.reflect.pW
import app.reflect.qW
import app.reflect.wQ

internal class CryptoFileCache(
    private val encryptedFileBuilder: EncryptedFileBuilder,
    private val type: Type,
    fileName: String
) : Cache {
    private val log by LoggerFactory()
    /**
     * The when matches 0 against the name's length, so an empty fileName uses type.dir itself,
     * while "abc" gives type.dir/abc.
     */
    private val rootDir: File = when (0) {
        fileName.length -> type.dir
        else -> File(type.dir, fileName)
    }

    private fun encryptedFile(fileName: String): EncryptedFile {
        return encryptedFileBuilder.encryptedFile(getFile(fileName))
    }

    private fun ensureDirExists() {
        if (rootDir.exists()) {
            return
        } else {
            // Message fragments are stored encoded and decoded at runtime.
            log.d(
                LW.gz("", (bQ.pz() xor 0x21a1).toShort()) + type.dir.absolutePath +
                    JW.fz("", (UA.pz() xor 0x55a4).toShort(), (UA.pz() xor 0x6cbb).toShort())
            )
        }

        // mkdirs also creates missing parent directories, and its result is ignored.
        rootDir.mkdirs()
    }

    private fun getFile(fileName: String) = File(rootDir, fileName)

    override fun contains(key: String): Boolean {
        // Only checks that the file exists, not that it can be decrypted.
        val file = getFile(key)
        return file.exists()
    }

    override operator fun get(key: String): String? {
        val file = getFile(key)

        return when {
            file.exists() -> {
                log.d(file.absolutePath)
                try {
                    // Reads the whole file into memory. Exceptions other than IOException
                    // propagate to the caller.
                    encryptedFile(key).openFileInput().readBytes().toString(Charsets.UTF_8)
                } catch (ex: IOException) {
                    log.d(file.absolutePath + qW.Dz("", (kX.pz() xor -21079).toShort()) + ex)
                    null
                }
            }
            else -> {
                log.d(file.absolutePath)
                null
            }
        }
    }

    override fun remove(key: String) {
        val file = getFile(key)

        when {
            file.exists() -> {
                file.delete()
                log.d(file.absolutePath)
            }
            else -> {
                log.d(
                    file.absolutePath +
                        gW.xz("", (FQ.pz() xor -22410).toShort(), (FQ.pz() xor -2588).toShort())
                )
            }
        }
    }

    override fun removeAll() {
        log.d("${rootDir.absolutePath}${'"'}")
        when {
            // Deletes the root directory itself. The next set call recreates it through
            // ensureDirExists.
            rootDir.exists() -> rootDir.deleteRecursively()
            else -> Unit
        }
    }

    override operator fun set(key: String, value: String) {
        ensureDirExists()
        try {
            when (contains(key)) {
                // EncryptedFile refuses to open output over an existing file, so the old file must
                // be deleted before it is rewritten.
                true -> remove(key)
                false -> Unit
            }
            // use closes the writer, which completes the encrypted stream.
            encryptedFile(key).openFileOutput().bufferedWriter().use {
                it.write(value)
            }
        } catch (ex: IOException) {
            log.e(
                getFile(key).absolutePath + pW.Xz("", (wQ.pz() xor -22081).toShort()) + ex.message,
                ex
            )
        }
    }
}
