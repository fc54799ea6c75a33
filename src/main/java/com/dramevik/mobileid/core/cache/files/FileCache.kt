package com.dramevik.mobileid.core.cache.files

import com.dramevik.android.commons.cache.Cache
import java.io.File

/**
 * A [Cache] keeping each value in a plain file named by its key, under [type]'s directory (in the
 * sub-directory [fileName] when it is not empty).
 */
class FileCache(
    private val type: Type,
    private val strategy: SetStrategy,
    fileName: String
) : Cache {

    private val rootDir: File = if (fileName.isEmpty()) type.dir else File(type.dir, fileName)

    private fun getFile(key: String) = File(rootDir, key)

    override fun contains(key: String): Boolean = getFile(key).exists()

    override fun get(key: String): String? {
        val file = getFile(key)
        return if (file.exists()) file.readText() else null
    }

    override fun remove(key: String) {
        val file = getFile(key)
        if (file.exists()) file.delete()
    }

    override fun removeAll() {
        if (rootDir.exists()) rootDir.deleteRecursively()
    }

    override fun set(key: String, value: String) {
        if (!rootDir.exists()) rootDir.mkdirs()
        val file = getFile(key)
        when (strategy) {
            SetStrategy.Override -> file.writeText(value)
            SetStrategy.Append -> file.appendText(value + "\n")
        }
    }
}
