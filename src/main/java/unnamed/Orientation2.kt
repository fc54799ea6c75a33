/*
 * Sealed type with one subtype holding azimuth, pitch and roll, each defaulting to zero.
 */
package unnamed

import app.reflect.GeneratedMarker

@GeneratedMarker
sealed class Orientation2 {
    /**
     * Container for orientation angles
     */
    @GeneratedMarker
    class OrientationAngles(
        val azimuth: Float = 0f,
        val pitch: Float = 0f,
        val roll: Float = 0f
    ) : Orientation2()

}
