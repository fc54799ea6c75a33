package com.dortavan.eid.utils

/** What a JWE is built for; picks the error codes reported when building it fails. */
enum class EncryptionPurpose {
    REGISTER,
    AUTHENTICATE
}
