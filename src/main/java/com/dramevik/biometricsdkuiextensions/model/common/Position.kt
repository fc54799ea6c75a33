package com.dramevik.biometricsdkuiextensions.model.common

/**
 * A position on the screen, in pixels.
 */
data class Position(val x: Float, val y: Float)
