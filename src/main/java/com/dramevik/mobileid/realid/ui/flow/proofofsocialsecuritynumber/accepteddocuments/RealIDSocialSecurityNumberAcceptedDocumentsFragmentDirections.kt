/*
 * Builds the navigation actions that leave the social security number accepted-documents screen.
 * Each destination has a private data class implementing NavDirections, created only through the
 * companion's factories, which return the general NavDirections type. Four document screens get
 * the document plus title, subtitle and notes resource ids with per-document defaults; the
 * ineligible-number dialog gets only the document; the other screen gets the document and an
 * isAfterScan flag. Every arguments getter writes DocumentInformation as Parcelable when its class
 * allows it, otherwise as Serializable, and otherwise throws.
 */
package com.dramevik.mobileid.realid.ui.flow.proofofsocialsecuritynumber.accepteddocuments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.service.DocumentInformation
import java.io.Serializable
import kotlin.Int

/**
 * The class is only a namespace for the factory functions; the private constructor prevents
 * instances.
 */
public class RealIDSocialSecurityNumberAcceptedDocumentsFragmentDirections private constructor() {
  /**
   * Equality covers the document and all three ids; notes defaults to 0.
   */
  private data class ToSocialSecurityCardFragment(
    public val documentInformation: DocumentInformation,
    public val title: Int = R.string.real_id_social_security_card,
    public val subtitle: Int = R.string.social_security_card_complete_document_information_subtitle,
    public val notes: Int = 0
  ) : NavDirections {
    /**
     * NavController looks this id up among the actions reachable from the current destination.
     */
    public override val actionId: Int = R.id.toSocialSecurityCardFragment

    /**
     * A new Bundle is made on each read of this property.
     */
    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The test is on the declared class, so for a given build the same branch runs every time.
        if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
          result.putParcelable("documentInformation", this.documentInformation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
          result.putSerializable("documentInformation", this.documentInformation as Serializable)
        } else {
          // Thrown when the arguments are read if DocumentInformation is neither Parcelable nor
          // Serializable; nothing in this class checks this earlier.
          throw UnsupportedOperationException(DocumentInformation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Ids are copied unchanged, and the destination reads them back under these exact keys.
        result.putInt("title", this.title)
        result.putInt("subtitle", this.subtitle)
        result.putInt("notes", this.notes)
        return result
      }
  }

  /**
   * W-2 defaults and its own action id; the arguments are built as for the card.
   */
  private data class ToW2FormFragment(
    public val documentInformation: DocumentInformation,
    public val title: Int = R.string.real_id_w_2_form,
    public val subtitle: Int = R.string.w_2_form_complete_document_information_subtitle,
    public val notes: Int = 0
  ) : NavDirections {
    public override val actionId: Int = R.id.toW2FormFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
          result.putParcelable("documentInformation", this.documentInformation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
          result.putSerializable("documentInformation", this.documentInformation as Serializable)
        } else {
          throw UnsupportedOperationException(DocumentInformation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putInt("title", this.title)
        result.putInt("subtitle", this.subtitle)
        result.putInt("notes", this.notes)
        return result
      }
  }

  /**
   * SSA-1099 defaults, with the same bundle layout and the three ids.
   */
  private data class ToSSAFormFragment(
    public val documentInformation: DocumentInformation,
    public val title: Int = R.string.real_id_ssa_1099_form,
    public val subtitle: Int = R.string.ssa_form_complete_document_information_subtitle,
    public val notes: Int = 0
  ) : NavDirections {
    public override val actionId: Int = R.id.toSSAFormFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
          result.putParcelable("documentInformation", this.documentInformation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
          result.putSerializable("documentInformation", this.documentInformation as Serializable)
        } else {
          throw UnsupportedOperationException(DocumentInformation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putInt("title", this.title)
        result.putInt("subtitle", this.subtitle)
        result.putInt("notes", this.notes)
        return result
      }
  }

  /**
   * Pay-stub defaults, with the same bundle layout as the other document actions.
   */
  private data class ToPayStubFragment(
    public val documentInformation: DocumentInformation,
    public val title: Int = R.string.real_id_pay_stub_full_ssn,
    public val subtitle: Int = R.string.pay_stub_complete_document_information_subtitle,
    public val notes: Int = 0
  ) : NavDirections {
    public override val actionId: Int = R.id.toPayStubFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
          result.putParcelable("documentInformation", this.documentInformation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
          result.putSerializable("documentInformation", this.documentInformation as Serializable)
        } else {
          throw UnsupportedOperationException(DocumentInformation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putInt("title", this.title)
        result.putInt("subtitle", this.subtitle)
        result.putInt("notes", this.notes)
        return result
      }
  }

  /**
   * The dialog takes no texts, so its bundle holds only the document.
   */
  private data class ToIneligibleSSNDialog(
    public val documentInformation: DocumentInformation
  ) : NavDirections {
    public override val actionId: Int = R.id.toIneligibleSSNDialog

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
          result.putParcelable("documentInformation", this.documentInformation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
          result.putSerializable("documentInformation", this.documentInformation as Serializable)
        } else {
          throw UnsupportedOperationException(DocumentInformation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Carries the document and isAfterScan, which is false unless the caller passes true.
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
        if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
          result.putParcelable("documentInformation", this.documentInformation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
          result.putSerializable("documentInformation", this.documentInformation as Serializable)
        } else {
          throw UnsupportedOperationException(DocumentInformation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Always written, so the receiving side finds the key even for the default value.
        result.putBoolean("isAfterScan", this.isAfterScan)
        return result
      }
  }

  /**
   * The factories always pass every value, so the data-class defaults are never used through them;
   * a changed default takes effect for callers only once it is changed here.
   */
  public companion object {
    public fun toSocialSecurityCardFragment(documentInformation: DocumentInformation, title: Int = R.string.real_id_social_security_card, subtitle: Int = R.string.social_security_card_complete_document_information_subtitle, notes: Int = 0): NavDirections = ToSocialSecurityCardFragment(documentInformation, title, subtitle, notes)

    public fun toW2FormFragment(documentInformation: DocumentInformation, title: Int = R.string.real_id_w_2_form, subtitle: Int = R.string.w_2_form_complete_document_information_subtitle, notes: Int = 0): NavDirections = ToW2FormFragment(documentInformation, title, subtitle, notes)

    public fun toSSAFormFragment(documentInformation: DocumentInformation, title: Int = R.string.real_id_ssa_1099_form, subtitle: Int = R.string.ssa_form_complete_document_information_subtitle, notes: Int = 0): NavDirections = ToSSAFormFragment(documentInformation, title, subtitle, notes)

    public fun toPayStubFragment(documentInformation: DocumentInformation, title: Int = R.string.real_id_pay_stub_full_ssn, subtitle: Int = R.string.pay_stub_complete_document_information_subtitle, notes: Int = 0): NavDirections = ToPayStubFragment(documentInformation, title, subtitle, notes)

    /**
     * Only the document is needed to open the dialog.
     */
    public fun toIneligibleSSNDialog(documentInformation: DocumentInformation): NavDirections = ToIneligibleSSNDialog(documentInformation)

    /**
     * isAfterScan may be omitted, and is then false.
     */
    public fun toOtherFragment(documentInformation: DocumentInformation, isAfterScan: Boolean = false): NavDirections = ToOtherFragment(documentInformation, isAfterScan)
  }
}
