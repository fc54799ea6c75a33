/*
 * Supplies the navigation action from the information screen to the complete-data screen, carrying
 * a document and a flag that defaults to false. Both the outer constructor and the nested class
 * are private, so the companion factory is the only way to obtain the action. When its arguments
 * are read, the document is stored under a key computed at runtime, as a Parcelable or a
 * Serializable depending on what DocumentInformation implements, and the flag is stored under a
 * second computed key. The nested class also defines equality, hashing and a text form over both
 * fields.
 */
package com.dramevik.mobileid.realid.ui.component.information

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.reflect.BundleKeySeed
import app.reflect.CharReader
import app.reflect.ErrorTextSeed
import app.reflect.GeneratedMarker
import app.reflect.KeyTable
import app.reflect.LabelSeed
import app.reflect.NetUtil
import app.reflect.RandomSource
import app.reflect.SecurityUtils
import app.reflect.SuffixSeed
import app.reflect.SystemProbe
import app.reflect.Transform
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.service.DocumentInformation
import java.io.Serializable

@GeneratedMarker
class RealIDInformationFragmentDirections private constructor() {

  @GeneratedMarker
  private data class ToCompleteDataFragment(
    val documentInformation: DocumentInformation,
    val isAfterScan: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.toCompleteDataFragment

    /**
     * The Bundle is rebuilt on every access. If the type checks below both fail, the getter throws
     * rather than leaving the document out.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      val keyBase = BundleKeySeed.value()
      // The seed is narrowed to a Short, and the loop adds it twice, along with the position and
      // code of each character, to produce the key characters.
      val keySeed = ((keyBase or 0xffff9094.toInt()) and (keyBase.inv() or (-28524).inv())).toShort()
      // Runtime string decoding
      val decoded = IntArray("".length)
      val reader = CharReader("")
      var index = 0
      while (reader.hasNext()) {
        val current = reader.next()
        val transform = Transform.forChar(current)
        val code = transform.decode(current)
        // For example, with seed 3, index 2 and a decoded code of 10, the value passed to encode
        // is 3+3+2+10 = 18.
        decoded[index] = transform.encode(keySeed + keySeed + index + code)
        index++
      }
      // Only the first index slots were written, so the key ends at the last decoded character.
      val documentKey = String(decoded, 0, index)
      // The check runs on the declared class, not the instance, so every document gets the same
      // storage form. Parcelable wins if the class implements both.
      if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
        result.putParcelable(documentKey, this.documentInformation as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
        result.putSerializable(documentKey, this.documentInformation as Serializable)
      } else {
        val errorBase = ErrorTextSeed.value()
        throw UnsupportedOperationException(
          DocumentInformation::class.java.name + SecurityUtils.decodeName(
            "",
            ((errorBase or 0xffffc0d8.toInt()) and (errorBase.inv() or (-16168).inv())).toShort()
          )
        )
      }
      // The flag's key is computed from two RandomSource values, each XORed with a constant and
      // narrowed to a Short.
      result.putBoolean(NetUtil.decodeWithKey(
              "",
              (RandomSource.nextInt() xor 0x000026ae).toShort(),
              (RandomSource.nextInt() xor 0x00003de5).toShort()
            ), this.isAfterScan)
      return result
    }

    override fun hashCode(): Int {
      // For example, a document that hashes to 2 with the flag set to true gives 2*31+1 = 63.
      return this.documentInformation.hashCode() * 31 + (if (this.isAfterScan) 1 else 0)
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // Classes are compared exactly, so an instance of a subclass never counts as equal.
      if (javaClass != other?.javaClass) return false

      other as RealIDInformationFragmentDirections.ToCompleteDataFragment

      if (this.documentInformation != other.documentInformation) return false
      if (this.isAfterScan != other.isAfterScan) return false

      return true
    }

    override fun toString(): String {
      val labelBase = LabelSeed.value()
      val labelSeed = ((labelBase or 0xffff8c25.toInt()) and (labelBase.inv() or (-29659).inv())).toShort()
      val stepBase = LabelSeed.value()
      val labelStep = ((stepBase or 0xffffc1ee.toInt()) and (stepBase.inv() or (-15890).inv())).toShort()
      // Runtime string decoding with a key table
      val decoded = IntArray("".length)
      val reader = CharReader("")
      var index = 0
      while (reader.hasNext()) {
        val current = reader.next()
        val transform = Transform.forChar(current)
        val code = transform.decode(current)
        val keys = KeyTable.keys
        // Key table entries are reused in a cycle: with four entries, index 5 uses entry 1.
        val tableKey = keys[index % keys.size]
        val mix = index * labelStep + labelSeed
        // For example, with step 2, seed 7 and index 3, the mix is 13. The mix is XORed with the
        // table entry, and the result is subtracted from the character's code.
        decoded[index] = transform.encode(code - (tableKey.toInt() xor mix))
        index++
      }
      val label = String(decoded, 0, index)
      val suffixBase = SuffixSeed.value()
      // The text is the label, the document, a computed separator, the flag and a closing
      // parenthesis.
      return label + this.documentInformation + SystemProbe.decodeName(
        "",
        ((suffixBase or 0x30c3) and (suffixBase.inv() or 12483.inv())).toShort()
      ) + this.isAfterScan + ")"
    }
  }

  @GeneratedMarker
  companion object {
    /**
     * The default of false matches the nested class, so callers can leave out isAfterScan.
     */
    public fun toCompleteDataFragment(
      documentInformation: DocumentInformation,
      isAfterScan: Boolean = false
    ): NavDirections = ToCompleteDataFragment(documentInformation, isAfterScan)
  }
}
