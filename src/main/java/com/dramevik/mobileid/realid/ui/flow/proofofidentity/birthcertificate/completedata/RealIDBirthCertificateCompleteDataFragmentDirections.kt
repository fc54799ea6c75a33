/*
 * Builds the navigation action that opens the tutorial step, carrying document information, three
 * string resource ids and an animation string. The arguments getter assembles a Bundle whose keys
 * are produced at runtime by small decoding loops, each seeded from a helper value combined with a
 * constant. The document information goes in as a Parcelable when its declared class implements
 * Parcelable, otherwise as a Serializable, and the getter throws when it is neither. The companion
 * factory is the usual entry point and forwards every argument into the data class.
 */
package com.dramevik.mobileid.realid.ui.flow.proofofidentity.birthcertificate.completedata

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.service.DocumentInformation
import java.io.Serializable
import app.reflect.AppUtils
import app.reflect.CharReader
import protection.KeySource
import protection.KeyTable
import app.reflect.MersenneRandom
import app.reflect.MixRandom
import app.reflect.RandomBits
import app.reflect.SeedVault
import app.reflect.StateMixer
import protection.StringCodec
import app.reflect.SystemProbe
import app.reflect.Transform

class RealIDBirthCertificateCompleteDataFragmentDirections {
  /**
   * Being a data class, two directions with equal arguments compare equal, and copy can change a
   * single argument.
   */
  data class ToTutorialStep(
      val documentInformation: DocumentInformation,
      val title: Int = R.string.default_document_tutorial_title,
      val subtitle: Int = R.string.default_document_tutorial_subtitle,
      val animation: String = run {
        val seed = KeySource.value()
        /**
         * The expression (seed or K) and (seed.inv() or K.inv()) equals seed xor K, here K =
         * -4969, and toShort keeps only the low 16 bits.
         */
        StringCodec.decode("", ((seed or -4969) and (seed.inv() or (-4969).inv())).toShort())
      },
      val buttonText: Int = R.string.tutorial_button_text,
  ) : NavDirections {
    override val actionId: Int = R.id.toTutorialStep

    // The Bundle is rebuilt, and every key decoded again, on each read of this property.
    override val arguments: Bundle
      get() {
        val result = Bundle()
        val titleSeed = RandomBits.intSeed()
        // The first key argument is the seed xor -31709, and the second is a further seed xor
        // -8626, both truncated to 16 bits.
        result.putInt(SystemProbe.decodeText("", ((titleSeed or -31709) and (titleSeed.inv() or (-31709).inv())).toShort(), (RandomBits.intSeed() xor -8626).toShort()), this.title)

        // Decodes the key of the subtitle argument
        val subtitleShift = (StateMixer.getCachedHashCode() xor 0x412).toShort()
        // The array holds one int code per input character, and the loop below fills it from index
        // 0 upward, so String is built from only the first subtitleLength entries.
        val subtitleCodes = IntArray("".length)
        val subtitleReader = CharReader("")
        var subtitleLength = 0
        while (subtitleReader.hasNext()) {
          val ch = subtitleReader.next()
          val transform = Transform.forChar(ch)
          val code = transform.decode(ch)
          // The shift grows with the position, so equal input characters at index 0 and index 2
          // come out two apart.
          subtitleCodes[subtitleLength] = transform.encode(subtitleShift + subtitleLength + code)
          subtitleLength++
        }
        result.putInt(String(subtitleCodes, 0, subtitleLength), this.subtitle)

        val animationSeed = MersenneRandom.computeSeed()
        // Since (-16319).inv() is 0x3fbe, this expression is (seed and 0x3fbe) or (seed.inv() and
        // 0x3fbe.inv()), which is the inverse of seed xor 0x3fbe.
        result.putString(AppUtils.decodeWithTable("", (((-16319).inv() and animationSeed) or (animationSeed.inv() and 0x3fbe.inv())).toShort()), this.animation)

        // Decodes the key of the button text argument
        val buttonSeed = SeedVault.getCachedHashCode()
        // This is buttonSeed xor 0xeaa, and the offset on the next lines is a second seed xor
        // 0xdde.
        val buttonShift = ((buttonSeed or 0xeaa) and (buttonSeed.inv() or 3754.inv())).toShort()
        val buttonOffsetSeed = SeedVault.getCachedHashCode()
        val buttonOffset = ((buttonOffsetSeed or 0xdde) and (buttonOffsetSeed.inv() or 3550.inv())).toShort()
        val buttonCodes = IntArray("".length)
        val buttonReader = CharReader("")
        var buttonLength = 0
        while (buttonReader.hasNext()) {
          val ch = buttonReader.next()
          val transform = Transform.forChar(ch)
          val code = transform.decode(ch)
          // Unlike the subtitle loop, this one subtracts both the position-dependent shift and the
          // fixed offset.
          buttonCodes[buttonLength] = transform.encode(code - (buttonShift + buttonLength) - buttonOffset)
          buttonLength++
        }
        result.putInt(String(buttonCodes, 0, buttonLength), this.buttonText)

        // The check looks at the declared class DocumentInformation, not the runtime class of the
        // instance.
        val parcelable = Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)

        // Decodes the key of the document information argument
        val keyShift = (MixRandom.nextInt() xor -27110).toShort()
        val keySeed = MixRandom.nextInt()
        // Since (-28756).inv() is 0x7053, this is the inverse of keySeed xor 0x7053.
        val keyOffset = (((-28756).inv() and keySeed) or (keySeed.inv() and 0x7053.inv())).toShort()
        val keyCodes = IntArray("".length)
        val keyReader = CharReader("")
        var keyLength = 0
        while (keyReader.hasNext()) {
          val ch = keyReader.next()
          val transform = Transform.forChar(ch)
          val code = transform.decode(ch)
          val value = keyShift + keyLength + code
          // Each code is shift plus index plus the decoded character, then plus the offset.
          keyCodes[keyLength] = transform.encode(value + keyOffset)
          keyLength++
        }
        val key = String(keyCodes, 0, keyLength)

        if (parcelable) {
          // The cast succeeds because the reflective check above found DocumentInformation
          // assignable to Parcelable.
          result.putParcelable(key, this.documentInformation as Parcelable)
        } else {
          // A type that is neither Parcelable nor Serializable cannot be stored in the Bundle, so
          // the getter throws before anything is put under the key.
          if (!Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
            val name = DocumentInformation::class.java.name
            // Decodes the exception message suffix
            val messageShift = (MersenneRandom.computeSeed() xor -13366).toShort()
            val messageSeed = MersenneRandom.computeSeed()
            // Since (-29151).inv() is 0x71de, this is the inverse of messageSeed xor 0x71de.
            val messageStep = (((-29151).inv() and messageSeed) or (messageSeed.inv() and 0x71de.inv())).toShort()
            val messageCodes = IntArray("".length)
            val messageReader = CharReader("")
            var messageLength = 0
            while (messageReader.hasNext()) {
              val ch = messageReader.next()
              val transform = Transform.forChar(ch)
              val code = transform.decode(ch)
              val table = KeyTable.table
              // The mask cycles through the table by index modulo its size, so with a table of
              // size 2 index 3 uses table[1].
              val mask = table[messageLength % table.size]
              // The value is twice the shift plus index times the step, growing linearly with the
              // position.
              val value = (messageShift + messageShift) + messageLength * messageStep
              messageCodes[messageLength] = transform.encode((mask.toInt() xor value) + code)
              messageLength++
            }
            throw UnsupportedOperationException(name + String(messageCodes, 0, messageLength))
          }
          result.putSerializable(key, this.documentInformation as Serializable)
        }
        return result
      }
  }

  public companion object {
    /**
     * The factory returns the NavDirections interface, and its defaults match the data class
     * defaults except for animation, which is built by a separate decoding routine.
     */
    public fun toTutorialStep(
      documentInformation: DocumentInformation,
      title: Int = R.string.default_document_tutorial_title,
      subtitle: Int = R.string.default_document_tutorial_subtitle,
      animation: String = run {
        val shiftSeed = MixRandom.nextInt()
        // This equals shiftSeed xor -5883, and the offset two lines below is offsetSeed xor
        // -26021, both truncated to 16 bits.
        val shift = ((shiftSeed or -5883) and (shiftSeed.inv() or (-5883).inv())).toShort()
        val offsetSeed = MixRandom.nextInt()
        val offset = ((offsetSeed or -26021) and (offsetSeed.inv() or (-26021).inv())).toShort()
        val codes = IntArray("".length)
        val reader = CharReader("")
        var length = 0
        while (reader.hasNext()) {
          val ch = reader.next()
          val transform = Transform.forChar(ch)
          codes[length] = transform.encode(shift + length + transform.decode(ch) - offset)
          length++
        }
        String(codes, 0, length)
      },
      buttonText: Int = R.string.tutorial_button_text,
    ): NavDirections = ToTutorialStep(
      documentInformation = documentInformation,
      title = title,
      subtitle = subtitle,
      animation = animation,
      buttonText = buttonText,
    )
  }
}
