package com.dramevik.smartsdk.analytics.event

/**
 * How a capture result was compressed before it was sent.
 */
enum class CompressionMethod {
    WSQ,
    JPEG,
    JPEG2000
}
