package com.dramevik.biometricsdkuiextensions.settings

/**
 * Which targets show their number.
 */
enum class TextSettings {
    ALL,
    NONE
}
