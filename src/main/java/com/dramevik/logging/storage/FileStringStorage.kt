package com.dramevik.logging.storage

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.dramevik.logging.model.identifiers.LogIdentifier
import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import timber.log.Timber

class FileStringStorage(identifier: LogIdentifier,
                        private val context: Context,
                        private val fileSizeLimitBytes: Long) : StringStorage {
    // Storage file name, based on the log identifier
    val fileName: String = "${identifier.id}$FILENAME_SUFFIX"

    override fun save(string: String) {
        // Append input string to the stored strings, dropping the oldest ones over the size limit
        val strings = append(string)
        // Serialize log strings to json string representation
        val json = GsonFactory.create().toJson(strings)
        // Write json file
        context.openFileOutput(fileName, Context.MODE_PRIVATE)
                .use {
                    ObjectOutputStream(it).use { oos ->
                        oos.write(json.toByteArray())
                        oos.close()
                    }
                }
    }

    override fun getAll(): List<String> {
        if (File(context.filesDir, fileName).length() == 0L) {
            Timber.d("")
            return emptyList()
        }
        return context.openFileInput(fileName).use { fis ->
            ObjectInputStream(fis).use { ois ->
                // Convert bytes array to json string and further to collection
                val gson = GsonFactory.create()
                val allText: List<String> = gson.fromJson(String(ois.readBytes()),
                        object : TypeToken<List<String>>() {}.type)
                ois.close()
                allText
            }
        }
    }

    override fun removeAll() {
        context.deleteFile(fileName)
    }

    private fun append(string: String): List<String> {
        val file = File(context.filesDir, fileName)
        val strings = getAll().toMutableList()

        strings.add(string)

        // Drop the oldest strings until the new one fits in the size limit; the new one is always kept
        var fileSize = file.length()
        while (strings.size > 1 && fileSize + string.toByteArray().size > fileSizeLimitBytes) {
            val firstElementInList = strings.removeAt(0)
            fileSize -= firstElementInList.toByteArray().size
        }

        return strings
    }

    companion object {
        const val FILENAME_SUFFIX = ""
    }
}
