package com.dramevik.mobileid.common.http

/**
 * The issuer identification number of the jurisdiction.
 */
class IIN(override val value: String) : HttpHeader("x-iin")
