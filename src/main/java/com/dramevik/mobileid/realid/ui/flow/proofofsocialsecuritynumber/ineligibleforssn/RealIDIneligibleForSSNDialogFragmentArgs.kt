/*
 * Holds the dialog's single DocumentInformation argument and converts it to and from a Bundle or a
 * SavedStateHandle under the navigation library's NavArgs contract. Each of the four conversions
 * first builds the argument key at runtime from a seed and a code sequence. It then stores or
 * reads the value under that key, with the Parcelable or Serializable branch chosen from
 * DocumentInformation's declared class. Reads throw IllegalArgumentException when the key is
 * absent or maps to null, and UnsupportedOperationException is thrown when the type is neither. A
 * Bundle written by toBundle is read back by fromBundle only when both methods derive the same
 * key.
 */
package com.dramevik.mobileid.realid.ui.flow.proofofsocialsecuritynumber.ineligibleforssn

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import codec.AlphaSeed
import codec.BetaSeed
import codec.CharCodec
import codec.CodeReader
import codec.DeltaSeed
import codec.EpsilonSeed
import codec.EtaSeed
import codec.GammaSeed
import codec.MessageDecoder
import codec.NoticeDecoder
import codec.PairKeyDecoder
import codec.SeedTable
import codec.TextDecoder
import codec.ZetaSeed
import com.dramevik.mobileid.realid.service.DocumentInformation
import java.io.Serializable

/**
 * Being a data class, equality and copy compare only documentInformation, using that type's own
 * equals.
 */
data class RealIDIneligibleForSSNDialogFragmentArgs(
    val documentInformation: DocumentInformation
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The argument key is decoded at runtime.
    val keySeed = AlphaSeed.current()
    // The mask expression equals the bitwise inverse of (keySeed xor 0x51ac), and toShort keeps
    // the low 16 bits with sign. For example, a seed of 0 gives inv(0x51ac) = -20909.
    val keyShift = (((-20909).inv() and keySeed) or (keySeed.inv() and 0x51ac.inv())).toShort().toInt()
    val keyCodes = IntArray("".length)
    val keyReader = CodeReader("")
    var keyLength = 0
    // Each code is decoded by the codec picked for it, lowered by twice keyShift plus its
    // position, and re-encoded. keyLength serves both as the write index and as the final count
    // passed to String.
    while (keyReader.hasNext()) {
      val code = keyReader.next()
      val codec = CharCodec.of(code)
      keyCodes[keyLength] = codec.encode(codec.decode(code) - (keyShift + keyShift + keyLength))
      keyLength++
    }
    // String(IntArray, offset, count) treats the ints as Unicode code points, so only the first
    // keyLength entries form the key.
    val key = String(keyCodes, 0, keyLength)
    // The test uses the declared class, not the instance, so every call takes the same branch.
    if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
      result.putParcelable(key, this.documentInformation as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
      result.putSerializable(key, this.documentInformation as Serializable)
    } else {
      val firstSeed = BetaSeed.current()
      // As with the key, each value is the inverse of the seed xor its constant, cut to a signed
      // short.
      val suffixBase = (((-20447).inv() and firstSeed) or (firstSeed.inv() and 0x4fde.inv())).toShort().toInt()
      val secondSeed = BetaSeed.current()
      val suffixStep = (((-1463).inv() and secondSeed) or (secondSeed.inv() and 0x5b6.inv())).toShort().toInt()
      val suffixCodes = IntArray("".length)
      val suffixReader = CodeReader("")
      var suffixLength = 0
      while (suffixReader.hasNext()) {
        val code = suffixReader.next()
        val codec = CharCodec.of(code)
        suffixCodes[suffixLength] =
            codec.encode(((suffixLength * suffixStep) xor suffixBase) + codec.decode(code))
        suffixLength++
      }
      // The exception text is the class's full name followed by the built suffix.
      throw UnsupportedOperationException(DocumentInformation::class.java.name +
          String(suffixCodes, 0, suffixLength))
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // The argument key is decoded at runtime.
    val keyShift = (AlphaSeed.current() xor 0xffff9f90.toInt()).toShort().toInt()
    val keyCodes = IntArray("".length)
    val keyReader = CodeReader("")
    var keyLength = 0
    while (keyReader.hasNext()) {
      val code = keyReader.next()
      val codec = CharCodec.of(code)
      // Unlike toBundle, position is mixed in by xor, and the result is added to the decoded code.
      keyCodes[keyLength] = codec.encode((keyShift xor keyLength) + codec.decode(code))
      keyLength++
    }
    val key = String(keyCodes, 0, keyLength)
    if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
      // A value stored with set can be read back through get or contains under the same key.
      result.set(key, this.documentInformation as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
      result.set(key, this.documentInformation as Serializable)
    } else {
      val seed = BetaSeed.current()
      throw UnsupportedOperationException(DocumentInformation::class.java.name +
          TextDecoder.decode("", (((-7813).inv() and seed) or (seed.inv() and 0x1e84.inv())).toShort()))
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RealIDIneligibleForSSNDialogFragmentArgs {
      // The class loader is set before any read so the Bundle can unmarshal DocumentInformation's
      // own class.
      bundle.classLoader = RealIDIneligibleForSSNDialogFragmentArgs::class.java.classLoader
      // The argument key is decoded at runtime.
      val keyShift = (GammaSeed.current() xor 0xffffcca1.toInt()).toShort().toInt()
      val keyCodes = IntArray("".length)
      val keyReader = CodeReader("")
      var keyLength = 0
      while (keyReader.hasNext()) {
        val code = keyReader.next()
        val codec = CharCodec.of(code)
        keyCodes[keyLength] = codec.encode(codec.decode(code) - (keyShift + keyShift + keyLength))
        keyLength++
      }
      val key = String(keyCodes, 0, keyLength)
      // Every branch below either assigns this or throws, so it is definitely non-null by the
      // return.
      val __documentInformation : DocumentInformation?
      if (bundle.containsKey(key)) {
        if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java) ||
            Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
          // A stored value of another type makes this cast throw ClassCastException.
          __documentInformation =
              bundle.get(key) as DocumentInformation?
        } else {
          // Both keys are derived from separate DeltaSeed reads and are passed together to the
          // decoder.
          val firstKey = (DeltaSeed.current() xor 0xffffe14e.toInt()).toShort()
          val seed = DeltaSeed.current()
          val secondKey = (((-2273).inv() and seed) or (seed.inv() and 0x8e0.inv())).toShort()
          throw UnsupportedOperationException(DocumentInformation::class.java.name +
              PairKeyDecoder.decode("", firstKey, secondKey))
        }
        // A key that is present but mapped to null is rejected like a missing key, because the
        // constructor needs a non-null value.
        if (__documentInformation == null) {
          val seed = GammaSeed.current()
          throw IllegalArgumentException(MessageDecoder.decode("",
              (((-28062).inv() and seed) or (seed.inv() and 0x6d9d.inv())).toShort()))
        }
      } else {
        // This branch handles a Bundle that lacks the key altogether.
        val seed = BetaSeed.current()
        throw IllegalArgumentException(TextDecoder.decode("",
            (((-315).inv() and seed) or (seed.inv() and 0x13a.inv())).toShort()))
      }
      return RealIDIneligibleForSSNDialogFragmentArgs(__documentInformation)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        RealIDIneligibleForSSNDialogFragmentArgs {
      // The argument key is decoded at runtime.
      val firstKeySeed = ZetaSeed.current()
      // The or/and pair reduces to (seed xor 0x1979). keyStep below reduces the same way, to (seed
      // xor 0x2c65).
      val keyBase = ((firstKeySeed or 0x1979) and (firstKeySeed.inv() or 6521.inv())).toShort().toInt()
      val secondKeySeed = ZetaSeed.current()
      val keyStep = ((secondKeySeed or 0x2c65) and (secondKeySeed.inv() or 11365.inv())).toShort().toInt()
      val keyCodes = IntArray("".length)
      val keyReader = CodeReader("")
      var keyLength = 0
      while (keyReader.hasNext()) {
        val code = keyReader.next()
        val codec = CharCodec.of(code)
        // Position 0 subtracts keyBase alone, and each later position adds keyStep before the xor.
        keyCodes[keyLength] = codec.encode(codec.decode(code) - ((keyLength * keyStep) xor keyBase))
        keyLength++
      }
      val key = String(keyCodes, 0, keyLength)
      val __documentInformation : DocumentInformation?
      if (savedStateHandle.contains(key)) {
        if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java) ||
            Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
          __documentInformation =
              savedStateHandle.get<DocumentInformation?>(key)
        } else {
          val seed = EpsilonSeed.current()
          throw UnsupportedOperationException(DocumentInformation::class.java.name +
              NoticeDecoder.decode("", (((-10019).inv() and seed) or (seed.inv() and 0x2722.inv())).toShort()))
        }
        if (__documentInformation == null) {
          val firstSeed = EtaSeed.current()
          // Both message values reduce to the seed xor its constant, 0x4133 and 0x267c
          // respectively.
          val messageBase = ((firstSeed or 0x4133) and (firstSeed.inv() or 16691.inv())).toShort().toInt()
          val secondSeed = EtaSeed.current()
          val messageStep = ((9852.inv() and secondSeed) or (secondSeed.inv() and 0x267c)).toShort().toInt()
          val messageCodes = IntArray("".length)
          val messageReader = CodeReader("")
          var messageLength = 0
          while (messageReader.hasNext()) {
            val code = messageReader.next()
            val codec = CharCodec.of(code)
            val table = SeedTable.keys
            // The table index cycles with position, so position table.size wraps back to entry 0.
            val tableValue = table[messageLength % table.size].toInt()
            val mixed = messageLength * messageStep + messageBase
            // Each code is lowered by (position times messageStep plus messageBase) xor the table
            // entry.
            messageCodes[messageLength] = codec.encode(codec.decode(code) - (mixed xor tableValue))
            messageLength++
          }
          throw IllegalArgumentException(String(messageCodes, 0, messageLength))
        }
      } else {
        val seed = ZetaSeed.current()
        // messageMask is (seed xor 0x112d) as a signed short.
        val messageMask = ((4397.inv() and seed) or (seed.inv() and 0x112d)).toShort().toInt()
        val messageCodes = IntArray("".length)
        val messageReader = CodeReader("")
        var messageLength = 0
        while (messageReader.hasNext()) {
          val code = messageReader.next()
          val codec = CharCodec.of(code)
          // Each code is lowered by the mask xor its position.
          messageCodes[messageLength] = codec.encode(codec.decode(code) - (messageMask xor messageLength))
          messageLength++
        }
        throw IllegalArgumentException(String(messageCodes, 0, messageLength))
      }
      // Reaching this point means a stored, non-null DocumentInformation was found under the key.
      return RealIDIneligibleForSSNDialogFragmentArgs(__documentInformation)
    }
  }
}
