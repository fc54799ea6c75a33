/*
 * Keeps string values as files, one file per name, in a subdirectory of the app's private files
 * directory. Writes go through the three-argument set, which creates the directory and the file
 * when needed and then either appends a line or overwrites. Reads, checks and removals only look
 * at whether the file exists. The one-argument add and set use key, which must be set first, here
 * or through the secondary constructor, or Kotlin throws UninitializedPropertyAccessException.
 */
package com.dramevik.android.commons.cache

import android.content.Context
import java.io.File

class InternalStorageCache(
        context: Context,
        dirName: String
) : Cache {


    constructor(context: Context, dirName: String, cacheKey: String) : this(context, dirName) {
        key = cacheKey
    }

    // Name of the file used by the single-argument add/set overloads
    lateinit var key: String

    private val dir: File = File(context.filesDir, dirName)

    private fun getFile(name: String): File {
        return File(dir, name)
    }

    fun add(name: String, value: String) {
        set(name, value, true)
    }

    fun add(value: String) {
        set(key, value, true)
    }

    fun set(value: String) {
        set(key, value, false)
    }

    // Appends the value as a new line when append is true, otherwise overwrites the file
    fun set(name: String, value: String, append: Boolean) {
        if (!dir.exists()) dir.mkdir()
        val file = getFile(name)
        if (!file.exists()) file.createNewFile()
        // Each appended value ends with a newline, so add("a") then add("b") makes get return
        // "a\nb\n".
        if (append) file.appendText(value + "\n")
        else file.writeText(value)
    }

    override fun contains(name: String): Boolean {
        return getFile(name).exists()
    }

    override fun get(name: String): String? {
        val file = getFile(name)
        return if (!file.exists()) {
            null
        } else file.readText()
    }

    override fun remove(name: String) {
        val file = getFile(name)
        if (file.exists()) {
            file.delete()
        }
    }

    override fun removeAll(){
        if(dir.exists()) {
            // This deletes the directory itself, and the next set creates it again.
            dir.deleteRecursively()
        }
    }

    override fun set(name: String, value: String) {
        set(name, value, false)
    }

}
