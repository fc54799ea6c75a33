/*
 * Declares five methods that each take a message string, plus one e overload that also takes a
 * Throwable; Logcat and SystemLogger implement it.
 */
package com.dramevik.android.commons.log

interface Logger {

    fun e(message: String, throwable: Throwable)

    fun e(message: String)

    fun d(message: String)

    fun i(message: String)

    fun v(message: String)
}
