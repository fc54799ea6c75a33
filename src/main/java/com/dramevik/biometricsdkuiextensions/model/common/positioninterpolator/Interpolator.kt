package com.dramevik.biometricsdkuiextensions.model.common.positioninterpolator

import com.dramevik.biometricsdkuiextensions.model.common.Position

/**
 * Interface class for position animation interpolation.
 */
interface Interpolator {

    /**
     * Main connector for interpolator to receive the input updates about last position.
     */
    fun input(newPosition: Position)

    /**
     * Main connector for interpolator to output the result of interpolation.
     */
    fun output(onPositionCalculated: (Position) -> Unit)

    /**
     * Called for interpolator to initialize its state if needed and start working.
     */
    fun start()

    /**
     * Called for interpolator to clean its state if needed and stop operating.
     */
    fun stop()
}
