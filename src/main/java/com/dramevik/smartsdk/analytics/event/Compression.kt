/*
 * Immutable record pairing an original and a compressed size with a duration and the compression
 * method.
 */
package com.dramevik.smartsdk.analytics.event

import app.reflect.GeneratedMarker

@GeneratedMarker
data class Compression(
    val size: Long,
    val compressedSize: Long,
    val duration: Long,
    val method: CompressionMethod
)
