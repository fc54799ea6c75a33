package unnamed

import org.junit.Assert.assertArrayEquals
import org.junit.Test

/** The orientation product that the sensor fusion applies its gyroscope steps with. */
class QuaternionTest {

    private fun quaternion(x: Float, y: Float, z: Float, w: Float) = Quaternion().apply { set(x, y, z, w) }

    @Test
    fun `a product written into its own receiver is the same as one written elsewhere`() {
        val i = quaternion(1f, 0f, 0f, 0f)
        i.multiply(quaternion(0f, 1f, 0f, 0f), i)
        assertArrayEquals(floatArrayOf(0f, 0f, 1f, 0f), i.values, 1e-6f)

        // a quarter turn about z, squared in place, is a half turn
        val s = Math.sqrt(0.5).toFloat()
        val quarter = quaternion(0f, 0f, s, s)
        quarter.multiply(quarter, quarter)
        assertArrayEquals(floatArrayOf(0f, 0f, 1f, 0f), quarter.values, 1e-6f)
    }
}
