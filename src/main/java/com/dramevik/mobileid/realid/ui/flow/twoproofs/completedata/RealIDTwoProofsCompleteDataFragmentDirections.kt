/*
 * Builds the navigation action that leads from the complete-data screen to the tutorial step. It
 * packs a DocumentInformation, resource ids for the title, subtitle and button text, and an
 * animation string into a Bundle. The companion factory toTutorialStep fills in defaults and
 * returns a ToTutorialStep, whose actionId and arguments the navigation component reads. Each
 * Bundle key and the default animation text is built at runtime from a seed returned by a helper
 * call, mixed with constants and passed through a loop that handles one character at a time.
 */
package com.dramevik.mobileid.realid.ui.flow.twoproofs.completedata

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.service.DocumentInformation
import java.io.Serializable
import app.reflect.EW
import app.reflect.FQ
import app.reflect.LW
import app.reflect.Mz
import app.reflect.OA
import app.reflect.kX
import app.reflect.pW
import app.reflect.qW
import app.reflect.uX
import app.reflect.ue
import app.reflect.wQ

class RealIDTwoProofsCompleteDataFragmentDirections private constructor() {
  /**
   * Immutable argument holder, so two actions with equal arguments compare equal. Only
   * documentInformation has no default.
   */
  data class ToTutorialStep(
    public val documentInformation: DocumentInformation,
    public val title: Int = R.string.default_document_tutorial_title,
    public val subtitle: Int = R.string.default_document_tutorial_subtitle,
    public val animation: String = run {
      /**
       * The seed from FQ.pz() is bit-mixed with a constant, and the result is narrowed to Short
       * before it reaches EW.qz.
       */
      val seed = FQ.pz()
      EW.qz("", ((seed or 0xffffdb7f.toInt()) and (seed.inv() or (-9345).inv())).toShort())
    },
    public val buttonText: Int = R.string.tutorial_button_text
  ) : NavDirections {
    // Fixed destination action id, the same for every instance whatever its arguments.
    public override val actionId: Int = R.id.toTutorialStep

    // A fresh Bundle is built on every read, so changes made to a returned Bundle do not affect
    // later reads.
    public override val arguments: Bundle
      get() {
        val result = Bundle()

        // The title key comes from qW.mz with a mixed seed. Its value is stored with putInt
        // because title is a resource id.
        val titleSeed = ue.pz()
        result.putInt(qW.mz("", (((-16806).inv() and titleSeed) or (titleSeed.inv() and 0x41a5.inv())).toShort()),
            this@ToTutorialStep.title)

        val subtitleSeed = ue.pz()
        val subtitleShift =
            (((-5379).inv() and subtitleSeed) or (subtitleSeed.inv() and 0x1502.inv())).toShort().toInt()
        val subtitleMaskSeed = ue.pz()
        val subtitleMask =
            ((subtitleMaskSeed or 0xfffff9d5.toInt()) and (subtitleMaskSeed.inv() or (-1579).inv())).toShort().toInt()
        val subtitleCodes = IntArray("".length)
        val subtitleReader = Mz("")
        var subtitleIndex = 0
        // Each pass reads one code point and adjusts it by an amount that depends on its position
        // in the string.
        while (subtitleReader.dz()) {
          val code = subtitleReader.Fz()
          val decoder = uX.zz(code)
          // (a and b) + (a or b) equals a + b. For example, with 3 and 5 this is 1 + 7 = 8. So the
          // position offset is subtitleShift plus the index.
          var value = decoder.Gz(code) - ((subtitleShift and subtitleIndex) + (subtitleShift or subtitleIndex))
          var carry = subtitleMask
          // Carry-propagating addition: xor sums the bits without carry, and the shifted and
          // supplies the carry. The loop therefore adds subtitleMask to value.
          while (carry != 0) {
            val sum = value xor carry
            carry = (value and carry) shl 1
            value = sum
          }
          subtitleCodes[subtitleIndex] = decoder.lz(value)
          subtitleIndex++
        }
        // Only the first subtitleIndex entries are used to build the key.
        result.putInt(String(subtitleCodes, 0, subtitleIndex), this@ToTutorialStep.subtitle)

        val animationSeed = FQ.pz()
        result.putString(
            pW.Xz("", (((-5710).inv() and animationSeed) or (animationSeed.inv() and 0x164d.inv())).toShort()),
            this@ToTutorialStep.animation)

        // Here the adjustment also XORs in a value from the OA.pz table, chosen by the index
        // modulo the table size.
        val buttonSeed = kX.pz()
        val buttonShift =
            (((-11064).inv() and buttonSeed) or (buttonSeed.inv() and 0x2b37.inv())).toShort().toInt()
        val buttonCodes = IntArray("".length)
        val buttonReader = Mz("")
        var buttonIndex = 0
        while (buttonReader.dz()) {
          val code = buttonReader.Fz()
          val decoder = uX.zz(code)
          val glyph = decoder.Gz(code)
          val table = OA.pz
          val tableValue = table[buttonIndex % table.size].toInt()
          val doubled = buttonShift + buttonShift
          val offset = (doubled and buttonIndex) + (doubled or buttonIndex)
          buttonCodes[buttonIndex] = decoder.lz(((offset.inv() and tableValue) or (tableValue.inv() and offset)) + glyph)
          // Equal to buttonIndex + 1, by the same and/or sum identity.
          buttonIndex = (buttonIndex and 1) + (buttonIndex or 1)
        }
        result.putInt(String(buttonCodes, 0, buttonIndex), this@ToTutorialStep.buttonText)

        // Parcelable is checked before Serializable, so a type that implements both is stored with
        // putParcelable.
        val isParcelable = Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)
        val documentSeed = ue.pz()
        val documentShift =
            (((-7532).inv() and documentSeed) or (documentSeed.inv() and 0x1d6b.inv())).toShort().toInt()
        val documentMask = (ue.pz() xor 0xffffd03d.toInt()).toShort().toInt()
        val documentCodes = IntArray("".length)
        val documentReader = Mz("")
        var documentIndex = 0
        while (documentReader.dz()) {
          val code = documentReader.Fz()
          val decoder = uX.zz(code)
          documentCodes[documentIndex] = decoder.lz(
              decoder.Gz(code) - ((documentShift and documentIndex) + (documentShift or documentIndex)) - documentMask)
          documentIndex++
        }
        val documentKey = String(documentCodes, 0, documentIndex)

        if (isParcelable) {
          result.putParcelable(documentKey, this@ToTutorialStep.documentInformation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
          result.putSerializable(documentKey, this@ToTutorialStep.documentInformation as Serializable)
        } else {
          // When DocumentInformation implements neither interface, the exception message is its
          // class name followed by a generated suffix.
          val messageSeed = wQ.pz() xor 0xffffa5e9.toInt()
          val messageMaskSeed = wQ.pz()
          throw UnsupportedOperationException(DocumentInformation::class.java.name +
              LW.tz("", messageSeed.toShort(),
                  ((messageMaskSeed or 0xffffc6dd.toInt()) and (messageMaskSeed.inv() or (-14627).inv())).toShort()))
        }
        // The key-building work runs again on every access, because nothing caches it.
        return result
      }
  }

  public companion object {
    /**
     * Passes every argument straight to ToTutorialStep. The declared return type is NavDirections
     * rather than the concrete class.
     */
    public fun toTutorialStep(
      documentInformation: DocumentInformation,
      title: Int = R.string.default_document_tutorial_title,
      subtitle: Int = R.string.default_document_tutorial_subtitle,
      animation: String = run {
        val seed = ue.pz()
        val shift = ((seed or 0xffff9671.toInt()) and (seed.inv() or (-27023).inv())).toShort().toInt()
        val codes = IntArray("".length)
        val reader = Mz("")
        var index = 0
        while (reader.dz()) {
          val code = reader.Fz()
          val decoder = uX.zz(code)
          var glyph = decoder.Gz(code)
          val doubled = shift + shift
          // With doubled = 2 * shift, the sum identity gives a start of 3 * shift + index. The
          // inner loop then adds the glyph to it.
          var value = (doubled and shift) + (doubled or shift) + index
          while (glyph != 0) {
            val sum = value xor glyph
            glyph = (value and glyph) shl 1
            value = sum
          }
          codes[index] = decoder.lz(value)
          // Advances the index by one.
          index = (index and 1) + (index or 1)
        }
        String(codes, 0, index)
      },
      buttonText: Int = R.string.tutorial_button_text,
    ): NavDirections = ToTutorialStep(documentInformation, title, subtitle, animation, buttonText)
  }
}
