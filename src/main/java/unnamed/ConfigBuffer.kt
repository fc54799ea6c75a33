/*
 * Turns a fixed 108-byte little-endian record into a DisplayOptions by reading every field at an
 * absolute offset. Input of any other length is rejected before anything is read. Each call wraps
 * its array in the companion's shared buffer field, so a later call replaces the buffer an earlier
 * one set.
 */
package unnamed

import java.nio.ByteBuffer
import java.nio.ByteOrder
import app.reflect.FQ
import app.reflect.dW

class ConfigBuffer {
  companion object {
    private lateinit var buffer: ByteBuffer

    // The record is a fixed 108-byte little-endian layout.
    @JvmStatic
    fun parse(`data`: ByteArray): DisplayOptions {
      // A length check is enough because the fields fill the record exactly: a 4-byte int, 21 flag
      // bytes, 3 raw bytes and 20 floats give 4 + 21 + 3 + 80 = 108.
      if (data.size != 108) {
        val salt = (FQ.pz() xor 0xffffcf4e.toInt()).toShort()
        val seed = FQ.pz()
        throw IllegalStateException(
          dW.Wz("", salt, (((-12059).inv() and seed) or (seed.inv() and 0x2f1a.inv())).toShort())
        )
      }
      // The byte order must be set before any read, or every int and float would be read
      // big-endian.
      buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN)
      // Absolute getters leave the buffer position alone. Bytes 4 to 24 become flags that are true
      // for any nonzero byte, so 0x02 reads as true. Bytes 25 to 27 are passed on unchanged.
      // Floats run from offset 28 to offset 104 in steps of 4.
      return DisplayOptions(
        buffer.getInt(0),
        buffer.get(4) != 0.toByte(),
        buffer.get(5) != 0.toByte(),
        buffer.get(6) != 0.toByte(),
        buffer.get(7) != 0.toByte(),
        buffer.get(8) != 0.toByte(),
        buffer.get(9) != 0.toByte(),
        buffer.get(10) != 0.toByte(),
        buffer.get(11) != 0.toByte(),
        buffer.get(12) != 0.toByte(),
        buffer.get(13) != 0.toByte(),
        buffer.get(14) != 0.toByte(),
        buffer.get(15) != 0.toByte(),
        buffer.get(16) != 0.toByte(),
        buffer.get(17) != 0.toByte(),
        buffer.get(18) != 0.toByte(),
        buffer.get(19) != 0.toByte(),
        buffer.get(20) != 0.toByte(),
        buffer.get(21) != 0.toByte(),
        buffer.get(22) != 0.toByte(),
        buffer.get(23) != 0.toByte(),
        buffer.get(24) != 0.toByte(),
        buffer.get(25),
        buffer.get(26),
        buffer.get(27),
        buffer.getFloat(28),
        buffer.getFloat(32),
        buffer.getFloat(36),
        buffer.getFloat(40),
        buffer.getFloat(44),
        buffer.getFloat(48),
        buffer.getFloat(52),
        buffer.getFloat(56),
        buffer.getFloat(60),
        buffer.getFloat(64),
        buffer.getFloat(68),
        buffer.getFloat(72),
        buffer.getFloat(76),
        buffer.getFloat(80),
        buffer.getFloat(84),
        buffer.getFloat(88),
        buffer.getFloat(92),
        buffer.getFloat(96),
        buffer.getFloat(100),
        buffer.getFloat(104)
      )
    }
  }
}
