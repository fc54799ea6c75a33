package com.dramevik.mobileid.common.log

import com.dramevik.android.commons.log.Logger
import com.dramevik.android.commons.log.SystemLogger

/**
 * Creates the loggers of the modules. A non-empty [tag] names the logger, otherwise the class of the
 * caller does.
 */
class LoggerFactory(private val tag: String) : com.dramevik.android.commons.log.LoggerFactory() {

    override fun create(clazz: Class<*>): Logger =
        SystemLogger(if (tag.isEmpty()) clazz.simpleName else tag)

    companion object {

        operator fun invoke(): LoggerFactory = LoggerFactory("")

        operator fun invoke(tag: String): LoggerFactory = LoggerFactory(tag)

        @JvmName("invokeFor")
        inline operator fun <reified T> invoke(): LoggerFactory = LoggerFactory(T::class.java.simpleName)
    }
}
