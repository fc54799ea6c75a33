package com.dramevik.mobileid.common.http

/**
 * A header added to every request; [value] is read for each request.
 */
abstract class HttpHeader(val name: String) {
    abstract val value: String
}
