package com.dramevik.biometricsdkuiextensions.settings.face

/**
 * What the pointer does while it is over the active target.
 */
enum class PointerCollisionAction {
    NONE,
    HIDE
}
