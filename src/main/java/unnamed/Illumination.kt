/*
 * Holds an illumination level with its timestamp. Equality and hashing use both fields. toString
 * joins three generated text pieces with the level and the timestamp.
 */
package unnamed

import app.reflect.EW
import app.reflect.Mz
import app.reflect.kX
import app.reflect.pW
import app.reflect.uX

@Deprecated(message = "Illumination is deprecated")
class Illumination(
  val level: Int,
  val timestamp: Long
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Illumination) return false
    return this.level == other.level &&
      this.timestamp == other.timestamp
  }
  /**
   * Combines the fields with a multiplier of 31. For example, level 2 with timestamp 5 gives 2 *
   * 31 + 5 = 67.
   */
  override fun hashCode(): Int {
    var result = level
    result = result * 31 + timestamp.hashCode()
    return result
  }
  override fun toString(): String {
    val seed = kX.pz()
    val offset = ((seed or 0xffffd926.toInt()) and (seed.inv() or (-9946).inv())).toShort()
    // The array is sized to the source text, and the loop fills only the first index slots.
    val codePoints = IntArray("".length)
    val reader = Mz("")
    var index = 0
    while (reader.dz()) {
      val codePoint = reader.Fz()
      val decoder = uX.zz(codePoint)
      // Each output code point is the decoder's value for the input plus three times offset plus
      // the position.
      codePoints[index] = decoder.lz(offset + offset + offset + index + decoder.Gz(codePoint))
      index++
    }
    // Only the filled part of the array is turned into text before the level is appended.
    val builder = StringBuilder(String(codePoints, 0, index)).append(level)
    val seed2 = kX.pz()
    builder.append(
      EW.wz(
        "",
        ((seed2 or 0xffff8ad2.toInt()) and (seed2.inv() or (-29998).inv())).toShort(),
        (kX.pz() xor 0xffffff3b.toInt()).toShort()
      )
    ).append(timestamp)
    val seed3 = kX.pz()
    return builder.append(
      pW.Xz("", (((-21536).inv() and seed3) or (seed3.inv() and 0x541f.inv())).toShort())
    ).toString()
  }
}
