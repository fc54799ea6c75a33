/*
 * Sinks for tagged log lines at debug, error, info and warning levels.
 */
package com.dramevik.mobileid.common.log

interface Logger {

    fun d(tag: String, message: String)

    fun e(tag: String, message: String)

    fun e(tag: String, message: String, throwable: Throwable)

    fun i(tag: String, message: String)

    fun w(tag: String, message: String)
}
