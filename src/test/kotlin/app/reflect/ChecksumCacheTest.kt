/*
 * Checks that combineBytes puts 0x12 in the high byte and keeps the low byte 0x80 (-128 as a byte)
 * unsigned, giving 0x1280.
 */
package app.reflect

import org.junit.Assert.assertEquals
import org.junit.Test

class ChecksumCacheTest {

    @Test
    fun combineBytesKeepsTheHighValueWhenTheLowByteIsAtLeast0x80() {
        val combined = ChecksumCache.combineBytes({ 0x12 }, { 0x80.toByte() })

        assertEquals(0x1280, combined)
    }
}
