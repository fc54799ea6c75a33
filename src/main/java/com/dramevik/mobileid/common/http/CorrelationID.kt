package com.dramevik.mobileid.common.http

import java.util.UUID

/**
 * A new identifier for each request.
 */
class CorrelationID : HttpHeader("x-correlation-id") {
    override val value: String get() = UUID.randomUUID().toString()
}
