package com.dramevik.mid.claims.utils

/**
 * The kinds of claims request a QR code can hold.
 */
enum class ClaimsType {
    OxPush,
    Unknown
}
