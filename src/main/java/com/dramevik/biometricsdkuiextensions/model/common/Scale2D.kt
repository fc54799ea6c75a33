/*
 * Immutable pair of separate horizontal and vertical scale factors.
 */
package com.dramevik.biometricsdkuiextensions.model.common

data class Scale2D(
    val x: Float,
    val y: Float,
)
