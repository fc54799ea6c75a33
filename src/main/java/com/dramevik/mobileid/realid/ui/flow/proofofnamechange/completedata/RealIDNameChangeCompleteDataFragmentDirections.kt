/*
 * Builds a navigation action that opens a tutorial step. The action carries a document's
 * information, resource ids for the title, subtitle and button text, and an animation name. The
 * companion factory fills in default values and returns a ToTutorialStep. Each time its arguments
 * getter is read, it rebuilds every Bundle key character by character from stored text and seed
 * values, then packs all five values under those keys. The document is stored as Parcelable or
 * Serializable, depending on which interface its class implements.
 */
package com.dramevik.mobileid.realid.ui.flow.proofofnamechange.completedata

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.service.DocumentInformation
import guard.CharCodec
import app.reflect.CharReader
import guard.ClockSeed
import guard.GaugeSeed
import app.reflect.GeneratedMarker
import guard.KeyTable
import guard.MeterSeed
import guard.PulseSeed
import guard.StringCipher
import guard.StringMixer
import guard.StringShifter
import java.io.Serializable

@GeneratedMarker
class RealIDNameChangeCompleteDataFragmentDirections {
  @GeneratedMarker
  data class ToTutorialStep(
    val documentInformation: DocumentInformation,
    val title: Int = R.string.default_document_tutorial_title,
    val subtitle: Int = R.string.default_document_tutorial_subtitle,
    val animation: String = run {
      // The default animation name is stored encoded and decoded character by character.
      val offsetSeed = MeterSeed.value()
      /**
       * The pattern (s or c) and (s.inv() or c.inv()) equals s xor c, so offset is the seed xored
       * with the constant and cut to 16 bits; shift below is built the same way.
       */
      val offset = ((offsetSeed or 0x5e15) and (offsetSeed.inv() or 24085.inv())).toShort()
      val shiftSeed = MeterSeed.value()
      val shift = ((shiftSeed or 0x25a5) and (shiftSeed.inv() or 9637.inv())).toShort()
      val codes = IntArray("".length)
      val reader = CharReader("")
      var index = 0
      while (reader.hasNext()) {
        val ch = reader.next()
        val codec = CharCodec.of(ch)
        var code = codec.decode(ch)
        var sum = offset.toInt()
        var carry = index
        // This loop adds index to sum without using plus: xor adds the bits without carries, and
        // (sum and carry) shl 1 pushes the carries up until none remain. For example, 5 plus 3
        // goes through sum 6 carry 2, then sum 4 carry 4, then sum 0 carry 8, and ends at 8.
        while (carry != 0) {
          val next = sum xor carry
          carry = (sum and carry) shl 1
          sum = next
        }
        // The same carry loop adds the character code, so each output code is offset + index +
        // code - shift.
        while (code != 0) {
          val next = sum xor code
          code = (sum and code) shl 1
          sum = next
        }
        codes[index] = codec.encode(sum - shift)
        // (a and b) + (a or b) always equals a + b, so this advances index by one; for example,
        // index 2 gives 2 + 3 = 5? No: 2 and 1 is 0 and 2 or 1 is 3, so the result is 3.
        index = (index and 1) + (index or 1)
      }
      /**
       * Only the first index slots of codes are filled, so the string has one character per
       * character read.
       */
      String(codes, 0, index)
    },
    val buttonText: Int = R.string.tutorial_button_text
  ) : NavDirections {
    override val actionId: Int = R.id.toTutorialStep

    // A new Bundle is built on every read, and its keys are decoded again each time rather than
    // cached.
    override val arguments: Bundle
      get() {
        val result = Bundle()
        val titleSeed = GaugeSeed.value()
        result.putInt(StringShifter.decode("",
            ((titleSeed or 0x79d0) and (titleSeed.inv() or 31184.inv())).toShort()), this.title)

        // Argument keys are stored encoded and decoded character by character.
        val subtitleShift = (ClockSeed.value() xor 0xffffd2f8.toInt()).toShort()
        val subtitleCodes = IntArray("".length)
        val subtitleReader = CharReader("")
        var subtitleIndex = 0
        while (subtitleReader.hasNext()) {
          val ch = subtitleReader.next()
          val codec = CharCodec.of(ch)
          val code = codec.decode(ch)
          val keys = KeyTable.keys
          // The keys repeat by index modulo the table size, so a key longer than the table reuses
          // table entries.
          val key = keys[subtitleIndex % keys.size]
          val doubled = subtitleShift + subtitleShift
          subtitleCodes[subtitleIndex] = codec.encode(
              (key.toInt() xor ((doubled and subtitleIndex) + (doubled or subtitleIndex))) + code)
          subtitleIndex++
        }
        result.putInt(String(subtitleCodes, 0, subtitleIndex), this.subtitle)

        val animationSeedA = GaugeSeed.value()
        val animationSeedB = GaugeSeed.value()
        result.putString(StringMixer.decodePair("",
            ((animationSeedA or 0x7eb7) and (animationSeedA.inv() or 32439.inv())).toShort(),
            ((animationSeedB or 0x49ef) and (animationSeedB.inv() or 18927.inv())).toShort()), this.animation)

        val buttonOffset = (PulseSeed.value() xor 0xffff84ba.toInt()).toShort()
        val buttonShift = (PulseSeed.value() xor 0xffffcbfb.toInt()).toShort()
        val buttonCodes = IntArray("".length)
        val buttonReader = CharReader("")
        var buttonIndex = 0
        while (buttonReader.hasNext()) {
          val ch = buttonReader.next()
          val codec = CharCodec.of(ch)
          val code = codec.decode(ch)
          var sum = buttonOffset.toInt()
          var carry = buttonIndex
          while (carry != 0) {
            val next = sum xor carry
            carry = (sum and carry) shl 1
            sum = next
          }
          val total = sum + code
          // This sum equals total + buttonShift, which makes each code buttonOffset + index + code
          // + buttonShift.
          buttonCodes[buttonIndex] = codec.encode((total and buttonShift.toInt()) + (total or buttonShift.toInt()))
          var step = 1
          // The carry loop adds 1 to buttonIndex, and the final value of buttonIndex sets the
          // length of the string on the next line.
          while (step != 0) {
            val next = buttonIndex xor step
            step = (buttonIndex and step) shl 1
            buttonIndex = next
          }
        }
        result.putInt(String(buttonCodes, 0, buttonIndex), this.buttonText)

        // The check uses the declared class rather than the instance, so the branch taken is the
        // same for every call.
        val isParcelable = Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)
        val keySeedA = PulseSeed.value()
        val keySeedB = PulseSeed.value()
        // The first seed expression is keySeedA xor the constant, because 0xffffe965 and -5787 are
        // the same Int.
        val documentKey = StringCipher.decode("",
            ((keySeedA or 0xffffe965.toInt()) and (keySeedA.inv() or (-5787).inv())).toShort(),
            (((-29094).inv() and keySeedB) or (keySeedB.inv() and 0x71a5.inv())).toShort())
        if (isParcelable) {
          result.putParcelable(documentKey, this.documentInformation as Parcelable)
        } else {
          // A class that is neither Parcelable nor Serializable cannot be put into the Bundle, so
          // the getter throws an exception that names the class.
          if (!Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
            throw UnsupportedOperationException(DocumentInformation::class.java.name +
                StringMixer.decode("", (MeterSeed.value() xor 0xc9f).toShort()))
          }
          result.putSerializable(documentKey, this.documentInformation as Serializable)
        }
        return result
      }
  }

  @GeneratedMarker
  companion object {
    /**
     * The factory has the same defaults as ToTutorialStep except for animation, whose default
     * comes from StringShifter and ClockSeed instead of the character loop.
     */
    fun toTutorialStep(
      information: DocumentInformation,
      title: Int = R.string.default_document_tutorial_title,
      subtitle: Int = R.string.default_document_tutorial_subtitle,
      animation: String = ClockSeed.value().let { seed ->
        StringShifter.decode("", ((seed or 0xffffab98.toInt()) and (seed.inv() or (-21608).inv())).toShort())
      },
      buttonText: Int = R.string.tutorial_button_text
    ): NavDirections = ToTutorialStep(information, title, subtitle, animation, buttonText)
  }
}
