package com.dramevik.mobileid.common.log

import app.reflect.GeneratedMarker

// Every call is accepted and discarded; nothing is written anywhere.
@GeneratedMarker
object AndroidLogger : Logger {

    override fun d(tag: String, message: String) {
    }

    override fun e(tag: String, message: String) {
    }

    override fun e(tag: String, message: String, throwable: Throwable) {
    }

    override fun i(tag: String, message: String) {
    }

    override fun w(tag: String, message: String) {
    }
}
