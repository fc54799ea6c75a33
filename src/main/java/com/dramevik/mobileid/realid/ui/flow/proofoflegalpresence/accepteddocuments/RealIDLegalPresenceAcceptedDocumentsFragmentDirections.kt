/*
 * Builds the navigation actions that leave the accepted legal-presence documents screen, one per
 * document kind. The four action classes are private, so callers obtain them only through the
 * companion factories, which return NavDirections. Each action pairs a fixed action id with a
 * Bundle that is rebuilt on every read of arguments. The passport and permanent resident card
 * actions carry tutorial texts as string resource ids. The naturalization and other actions carry
 * an isAfterScan flag instead.
 */
package com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.accepteddocuments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.service.DocumentInformation
import java.io.Serializable
import kotlin.Int

/**
 * The private constructor allows no instances; only the companion's factory methods are reachable.
 */
public class RealIDLegalPresenceAcceptedDocumentsFragmentDirections private constructor() {
  /**
   * Data-class equality means two actions with the same document and texts compare equal.
   */
  private data class ToUnexpiredPassportFragment(
    public val documentInformation: DocumentInformation,
    public val title: Int = R.string.real_id_passport_tutorial_title,
    public val subtitle: Int = R.string.real_id_passport_tutorial_subtitle,
    public val animation: String = "",
    public val buttonText: Int = R.string.tutorial_button_text
  ) : NavDirections {
    /**
     * The navigation graph resolves this id to the passport destination; the Bundle below supplies
     * that destination's arguments.
     */
    public override val actionId: Int = R.id.toUnexpiredPassportFragment

    /**
     * A getter, not a stored value, so every read builds a new Bundle from the current fields.
     */
    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Parcelable is checked first; a type implementing neither interface throws and produces
        // no Bundle.
        if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
          result.putParcelable("documentInformation", this.documentInformation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
          result.putSerializable("documentInformation", this.documentInformation as Serializable)
        } else {
          throw UnsupportedOperationException(DocumentInformation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Resource ids are sent as Ints, so the receiving screen must resolve them into text
        // itself.
        result.putInt("title", this.title)
        result.putInt("subtitle", this.subtitle)
        result.putString("animation", this.animation)
        result.putInt("buttonText", this.buttonText)
        return result
      }
  }

  /**
   * Same shape as the passport action, with the permanent resident card texts as defaults and its
   * own action id.
   */
  private data class ToPermanentResidentCardFragment(
    public val documentInformation: DocumentInformation,
    public val title: Int = R.string.real_id_permanent_resident_card_tutorial_title,
    public val subtitle: Int = R.string.real_id_permanent_resident_card_tutorial_subtitle,
    public val animation: String = "",
    public val buttonText: Int = R.string.tutorial_button_text
  ) : NavDirections {
    public override val actionId: Int = R.id.toPermanentResidentCardFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The same runtime type check as the passport action decides how the document is stored.
        if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
          result.putParcelable("documentInformation", this.documentInformation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
          result.putSerializable("documentInformation", this.documentInformation as Serializable)
        } else {
          throw UnsupportedOperationException(DocumentInformation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Title, subtitle and button text travel as resource ids, and the animation travels as a
        // plain string.
        result.putInt("title", this.title)
        result.putInt("subtitle", this.subtitle)
        result.putString("animation", this.animation)
        result.putInt("buttonText", this.buttonText)
        return result
      }
  }

  /**
   * Carries only the document and the scan flag, with no tutorial texts.
   */
  private data class ToCertificateOfNaturalizationFragment(
    public val documentInformation: DocumentInformation,
    public val isAfterScan: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.toCertificateOfNaturalizationFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Same storage rule as the other actions: Parcelable first, then Serializable, otherwise
        // an exception.
        if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
          result.putParcelable("documentInformation", this.documentInformation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
          result.putSerializable("documentInformation", this.documentInformation as Serializable)
        } else {
          throw UnsupportedOperationException(DocumentInformation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Written even when false, so the destination always finds the key.
        result.putBoolean("isAfterScan", this.isAfterScan)
        return result
      }
  }

  /**
   * Matches the naturalization action except for its action id.
   */
  private data class ToOtherFragment(
    public val documentInformation: DocumentInformation,
    public val isAfterScan: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.toOtherFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The document follows the same Parcelable-then-Serializable order.
        if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
          result.putParcelable("documentInformation", this.documentInformation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
          result.putSerializable("documentInformation", this.documentInformation as Serializable)
        } else {
          throw UnsupportedOperationException(DocumentInformation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Stored under the same key the naturalization action uses.
        result.putBoolean("isAfterScan", this.isAfterScan)
        return result
      }
  }

  /**
   * These factories are the only public way to build the actions, and each passes its arguments
   * through unchanged.
   */
  public companion object {
    /**
     * Defaults mirror the class defaults, so calling with only the document gives the standard
     * passport tutorial texts.
     */
    public fun toUnexpiredPassportFragment(documentInformation: DocumentInformation, title: Int = R.string.real_id_passport_tutorial_title, subtitle: Int = R.string.real_id_passport_tutorial_subtitle, animation: String = "", buttonText: Int = R.string.tutorial_button_text): NavDirections = ToUnexpiredPassportFragment(documentInformation, title, subtitle, animation, buttonText)

    /**
     * Defaults give the permanent resident card tutorial texts unless a caller passes others.
     */
    public fun toPermanentResidentCardFragment(documentInformation: DocumentInformation, title: Int = R.string.real_id_permanent_resident_card_tutorial_title, subtitle: Int = R.string.real_id_permanent_resident_card_tutorial_subtitle, animation: String = "", buttonText: Int = R.string.tutorial_button_text): NavDirections = ToPermanentResidentCardFragment(documentInformation, title, subtitle, animation, buttonText)

    /**
     * isAfterScan defaults to false when omitted.
     */
    public fun toCertificateOfNaturalizationFragment(documentInformation: DocumentInformation, isAfterScan: Boolean = false): NavDirections = ToCertificateOfNaturalizationFragment(documentInformation, isAfterScan)

    /**
     * Like the naturalization factory, it takes the document and an optional flag that defaults to
     * false.
     */
    public fun toOtherFragment(documentInformation: DocumentInformation, isAfterScan: Boolean = false): NavDirections = ToOtherFragment(documentInformation, isAfterScan)
  }
}
