package com.dramevik.mobileid.core.cache.files

import android.content.Context
import java.io.File

/**
 * Where a file cache keeps its files.
 */
sealed class Type(val dir: File) {

    /** The app's private files directory. */
    class Internal(context: Context) : Type(context.filesDir)
}
