package com.dramevik.mobileid.core.cache.files

/**
 * How [FileCache.set] treats a file that already exists.
 */
enum class SetStrategy {
    /** The new value replaces the file's content. */
    Override,

    /** The new value is added as a new line. */
    Append
}
