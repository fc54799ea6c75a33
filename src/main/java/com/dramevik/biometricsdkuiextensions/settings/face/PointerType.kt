package com.dramevik.biometricsdkuiextensions.settings.face

enum class PointerType {
    /** Pulses where it is. */
    PULSING,

    /** Turns toward the direction it moves in. */
    TRACKING
}
