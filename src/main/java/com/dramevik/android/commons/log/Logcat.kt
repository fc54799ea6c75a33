/*
 * Implements Logger with a tag field, but every one of its five methods has an empty body and
 * ignores its arguments.
 */
package com.dramevik.android.commons.log

class Logcat(@JvmField val tag: String) : Logger {

    override fun e(message: String, throwable: Throwable) {
    }

    override fun e(message: String) {
    }

    override fun d(message: String) {
    }

    override fun i(message: String) {
    }

    override fun v(message: String) {
    }
}
