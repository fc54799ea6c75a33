package com.dramevik.mobileid.common.http

/**
 * The credentials sent in the `Authorization` header.
 */
sealed class Authorization(val originValue: String) {

    abstract val value: String

    /** A JSON web token, sent as a bearer token. */
    class Jwt(jwt: String) : Authorization(jwt) {
        override val value: String get() = "Bearer $originValue"
    }
}
