/*
 * Combines three measurements into one logarithmic score that rises with coverage and falls as
 * maximum and mean pressure grow.
 */
package unnamed

import kotlin.jvm.JvmStatic
import kotlin.math.log2
import app.reflect.GeneratedMarker

@GeneratedMarker
object LogScore {
    @JvmStatic
    fun score(
        maxPressure: Float,
        coverage: Float,
        meanPressure: Float,
    ): Float {
        // Example: 500, 4 and 50 give 1 + 4 + 1 = 6.
        val value = -log2(maxPressure / 1000f) + log2(coverage) * 2f - log2(meanPressure / 100f)
        // Undefined logarithms (zero or negative inputs) score as zero
        return if (!value.isNaN() && !value.isInfinite()) value else 0f
    }
}
