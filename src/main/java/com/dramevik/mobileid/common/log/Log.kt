package com.dramevik.mobileid.common.log

/**
 * Static logging entry point; writes through [SystemLogger].
 */
object Log {

    private val logger: Logger = SystemLogger

    @JvmStatic
    fun d(tag: String, message: String) = logger.d(tag, message)

    @JvmStatic
    fun e(tag: String, message: String) = logger.e(tag, message)

    @JvmStatic
    fun e(tag: String, message: String, throwable: Throwable) = logger.e(tag, message, throwable)

    @JvmStatic
    fun i(tag: String, message: String) = logger.i(tag, message)
}
