/*
 * Forwards debug, error and info messages to one Logger, and adds the default tag when the caller
 * gives none.
 */
package com.dramevik.mobileid.common.log

/**
 * Static logging entry point; writes through [SystemLogger]. The calls without a tag log under
 * [DEFAULT_TAG].
 */
object Log {

    const val DEFAULT_TAG = "mobileid"

    private val logger: Logger = SystemLogger

    @JvmStatic
    fun d(tag: String, message: String) = logger.d(tag, message)

    @JvmStatic
    fun d(message: String) = logger.d(DEFAULT_TAG, message)

    @JvmStatic
    fun e(tag: String, message: String) = logger.e(tag, message)

    @JvmStatic
    fun e(message: String) = logger.e(DEFAULT_TAG, message)

    /**
     * Overloads are told apart by their parameters: two strings mean tag and message, so an error
     * with a throwable but no tag lands here.
     */
    @JvmStatic
    fun e(message: String, throwable: Throwable) = logger.e(DEFAULT_TAG, message, throwable)

    @JvmStatic
    fun e(tag: String, message: String, throwable: Throwable) = logger.e(tag, message, throwable)

    @JvmStatic
    fun i(tag: String, message: String) = logger.i(tag, message)

    @JvmStatic
    fun i(message: String) = logger.i(DEFAULT_TAG, message)
}
