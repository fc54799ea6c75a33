package com.dramevik.biometricsdkuiextensions.model.common

/**
 * A point in the coordinates of the camera preview, as the biometric SDK gives it.
 */
data class Point(val x: Int, val y: Int)
