/*
 * Builds the navigation actions that leave the name-change accepted-documents screen. Each
 * destination has a private data class implementing NavDirections, and the companion's factory
 * functions are the only way to create one, returning it as plain NavDirections. Four document
 * screens receive the document plus title, subtitle and notes resource ids, each with its own
 * defaults; the other screen receives the document and an isAfterScan flag. The navigation
 * component reads actionId to pick the route and arguments to fill the destination, whose argument
 * names must match the bundle keys used here.
 */
package com.dramevik.mobileid.realid.ui.flow.proofofnamechange.accepteddocuments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.service.DocumentInformation
import java.io.Serializable
import kotlin.Int

/**
 * The private constructor means the class serves only as a namespace for its companion's
 * factories.
 */
public class RealIDNameChangeAcceptedDocumentsFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same document and ids are equal; notes defaults to 0
   * for all four document destinations here.
   */
  private data class ToMarriageCertificateFragment(
    public val documentInformation: DocumentInformation,
    public val title: Int = R.string.real_id_marriage_certificate,
    public val subtitle: Int = R.string.marriage_certificate_complete_document_information_subtitle,
    public val notes: Int = 0
  ) : NavDirections {
    /**
     * The current destination must define an action with this id, or NavController rejects the
     * navigate call.
     */
    public override val actionId: Int = R.id.toMarriageCertificateFragment

    /**
     * A new Bundle is built on every read, so changes to a returned Bundle do not affect later
     * reads.
     */
    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The branch depends on the DocumentInformation class, not on the instance, so every call
        // takes the same one: Parcelable first, and Serializable only when the class is not
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
          result.putParcelable("documentInformation", this.documentInformation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
          result.putSerializable("documentInformation", this.documentInformation as Serializable)
        } else {
          // This is reached only if DocumentInformation implements neither interface, and it fails
          // when the arguments are read, not earlier.
          throw UnsupportedOperationException(DocumentInformation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Resource ids go in unchanged, including a notes value of 0, so the receiving screen sees
        // exactly what the factory got.
        result.putInt("title", this.title)
        result.putInt("subtitle", this.subtitle)
        result.putInt("notes", this.notes)
        return result
      }
  }

  /**
   * Same layout as the marriage-certificate action, with adoption defaults and its own action id.
   */
  private data class ToAdoptionDocumentsFragment(
    public val documentInformation: DocumentInformation,
    public val title: Int = R.string.real_id_adoption_documents,
    public val subtitle: Int = R.string.real_id_adoption_documents_complete_information_subtitle,
    public val notes: Int = 0
  ) : NavDirections {
    public override val actionId: Int = R.id.toAdoptionDocumentsFragment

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
   * Dissolution-of-marriage defaults; otherwise identical to the classes above.
   */
  private data class ToDissolutionOfMarriageFragment(
    public val documentInformation: DocumentInformation,
    public val title: Int = R.string.real_id_dissolution_of_marriage,
    public val subtitle: Int = R.string.real_id_dissolution_of_marriage_complete_information_subtitle,
    public val notes: Int = 0
  ) : NavDirections {
    public override val actionId: Int = R.id.toDissolutionOfMarriageFragment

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
   * Domestic-partnership defaults; the arguments are built exactly as above.
   */
  private data class ToDomesticPartnershipCertificateFragment(
    public val documentInformation: DocumentInformation,
    public val title: Int = R.string.real_id_partnership_certificate,
    public val subtitle: Int = R.string.real_id_domestic_partnership_certificate_complete_information_subtitle,
    public val notes: Int = 0
  ) : NavDirections {
    public override val actionId: Int = R.id.toDomesticPartnershipCertificateFragment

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
   * Unlike the document actions, this one carries no texts, only the document and isAfterScan,
   * which defaults to false.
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
        // Written even when false, so the destination always finds the key.
        result.putBoolean("isAfterScan", this.isAfterScan)
        return result
      }
  }

  /**
   * The factories pass every value explicitly, so the data-class defaults are never used through
   * them; a caller that omits title, subtitle or notes gets the defaults written here.
   */
  public companion object {
    public fun toMarriageCertificateFragment(documentInformation: DocumentInformation, title: Int = R.string.real_id_marriage_certificate, subtitle: Int = R.string.marriage_certificate_complete_document_information_subtitle, notes: Int = 0): NavDirections = ToMarriageCertificateFragment(documentInformation, title, subtitle, notes)

    public fun toAdoptionDocumentsFragment(documentInformation: DocumentInformation, title: Int = R.string.real_id_adoption_documents, subtitle: Int = R.string.real_id_adoption_documents_complete_information_subtitle, notes: Int = 0): NavDirections = ToAdoptionDocumentsFragment(documentInformation, title, subtitle, notes)

    public fun toDissolutionOfMarriageFragment(documentInformation: DocumentInformation, title: Int = R.string.real_id_dissolution_of_marriage, subtitle: Int = R.string.real_id_dissolution_of_marriage_complete_information_subtitle, notes: Int = 0): NavDirections = ToDissolutionOfMarriageFragment(documentInformation, title, subtitle, notes)

    public fun toDomesticPartnershipCertificateFragment(documentInformation: DocumentInformation, title: Int = R.string.real_id_partnership_certificate, subtitle: Int = R.string.real_id_domestic_partnership_certificate_complete_information_subtitle, notes: Int = 0): NavDirections = ToDomesticPartnershipCertificateFragment(documentInformation, title, subtitle, notes)

    /**
     * Returned as NavDirections, so callers never see the private class; isAfterScan may be
     * omitted.
     */
    public fun toOtherFragment(documentInformation: DocumentInformation, isAfterScan: Boolean = false): NavDirections = ToOtherFragment(documentInformation, isAfterScan)
  }
}
