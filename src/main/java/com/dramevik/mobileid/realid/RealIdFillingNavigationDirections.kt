/*
 * Describes the global remove-document navigation action, whose companion factory wraps a flow
 * string and a FlowType in a NavDirections value with a fixed action id. Each read of arguments
 * builds a fresh Bundle that puts flow in as a string and flowType as a Parcelable or
 * Serializable, whichever FlowType implements. Bundle keys and toString labels are computed by
 * helper calls at each use.
 */
package com.dramevik.mobileid.realid

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.reflect.CharReader
import app.reflect.MersenneRandom
import app.reflect.RandomBits
import app.reflect.RandomSeeds
import app.reflect.RandomSource
import app.reflect.ReflectiveCipherHelper
import app.reflect.SecurityUtils
import app.reflect.SeedRandom
import app.reflect.SystemUtils
import app.reflect.Transform
import java.io.Serializable

class RealIdFillingNavigationDirections {
  public data class GlobalToRemoveDocument(
    public val flow: String,
    public val flowType: FlowType
  ) : NavDirections {
    public override val actionId: Int = R.id.globalToRemoveDocument

    /**
     * Because a new Bundle is made on every access, editing a returned Bundle never affects this
     * object or any later read.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString(ReflectiveCipherHelper.unscrambleString("", (RandomSource.nextInt() xor 0x6e3d).toShort()), this.flow)
        val assignableFrom = Parcelable::class.java.isAssignableFrom(FlowType::class.java)
        // Each character is shifted back by three times the key plus its index
        val keyShift = (RandomSeeds.seed() xor -0x5b38).toShort()
        val keyCodes = IntArray("".length)
        val keyReader = CharReader("")
        var keyLength = 0
        while (keyReader.hasNext()) {
          val code = keyReader.nextChar()
          val transform = Transform.forChar(code)
          keyCodes[keyLength] = transform.fromValue(transform.toValue(code) - (keyShift + keyShift + keyShift + keyLength))
          keyLength++
        }
        val key = String(keyCodes, 0, keyLength)
        // Parcelable is checked before Serializable, so a FlowType implementing both is stored as
        // a Parcelable.
        if (assignableFrom) {
          result.putParcelable(key, this.flowType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FlowType::class.java)) {
          result.putSerializable(key, this.flowType as Serializable)
        } else {
          // Reached only when FlowType implements neither interface; the message starts with the
          // class name followed by a computed suffix.
          throw UnsupportedOperationException(FlowType::class.java.name +
              SystemUtils.decryptString("", (MersenneRandom.computeSeed() xor 0x686e.inv()).toShort()))
        }
        return result
      }

    /**
     * Two directions are equal only when both flow and flowType match by equals.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GlobalToRemoveDocument) return false

      if (this.flow != other.flow) return false
      if (this.flowType != other.flowType) return false

      return true
    }

    /**
     * For example, if flow hashes to 2 and flowType to 5, the result is 31 * 2 + 5 = 67.
     */
    public override fun hashCode(): Int {
      var result = this.flow.hashCode()
      result = 31 * result + this.flowType.hashCode()
      return result
    }

    /**
     * The output is a computed prefix, the flow, a computed separator, the flowType, then a
     * closing parenthesis.
     */
    public override fun toString(): String {
      val sb = StringBuilder()
      // Each character is shifted back by its index times the step, mixed with the key
      val partShift = (SeedRandom.nextIntState() xor 0x78d4.inv()).toShort()
      val partStep = (SeedRandom.nextIntState() xor 0x436d.inv()).toShort()
      val partCodes = IntArray("".length)
      val partReader = CharReader("")
      var partLength = 0
      while (partReader.hasNext()) {
        val code = partReader.nextChar()
        val transform = Transform.forChar(code)
        partCodes[partLength] = transform.fromValue(transform.toValue(code) - ((partLength * partStep) xor partShift.toInt()))
        partLength++
      }
      sb.append(String(partCodes, 0, partLength))
      sb.append(this.flow)
      sb.append(SecurityUtils.decodeName("", (RandomBits.intSeed() xor 0x142b.inv()).toShort()))
      sb.append(this.flowType)
      sb.append(')')
      return sb.toString()
    }
  }

  public companion object {
    /**
     * The return type is NavDirections, so callers depend only on the action id and arguments, not
     * on the data class.
     */
    public fun globalToRemoveDocument(flow: String, flowType: FlowType): NavDirections =
        GlobalToRemoveDocument(flow, flowType)
  }
}
