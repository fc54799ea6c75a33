/*
 * Builds the navigation actions that lead from the list of accepted proofs of residency to each
 * document's screen. Each private data class pairs an action id with the arguments it packs into a
 * Bundle. The companion's factory functions are the only way to create one, and they return it
 * typed as NavDirections. Five of the actions carry a document's information plus string resource
 * ids for title, subtitle and notes; the sixth carries the information plus an isAfterScan flag.
 * Because they are data classes, two actions with equal arguments compare equal.
 */
package com.dramevik.mobileid.realid.ui.flow.twoproofs

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.service.DocumentInformation
import java.io.Serializable
import kotlin.Int

/**
 * The private constructor leaves the companion's factory functions as the only way in; the outer
 * class itself cannot be instantiated from outside.
 */
public class RealIDTwoProofsOfResidencyAcceptedDocumentsFragmentDirections private constructor() {
  /**
   * Title and subtitle default to the home utility bill's string resources, and notes defaults to
   * 0 rather than to a resource id. A caller can override any of the three.
   */
  private data class ToHomeUtilityBillFragment(
    public val documentInformation: DocumentInformation,
    public val title: Int = R.string.real_id_home_utility_bill,
    public val subtitle: Int = R.string.real_id_home_utility_bill_complete_information_subtitle,
    public val notes: Int = 0
  ) : NavDirections {
    /**
     * The navigator resolves the destination through this id, so it has to match an action
     * declared in the navigation graph.
     */
    public override val actionId: Int = R.id.toHomeUtilityBillFragment

    /**
     * A custom getter, so each read builds a fresh Bundle from the current field values.
     */
    public override val arguments: Bundle
      /**
       * The casts below run only after an isAssignableFrom check passes at run time, so the
       * compiler's warning that they can never succeed is suppressed.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The branch depends only on the DocumentInformation class, not on the instance.
        // Parcelable wins if the class implements both interfaces, and Serializable is used
        // otherwise.
        if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
          result.putParcelable("documentInformation", this.documentInformation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
          result.putSerializable("documentInformation", this.documentInformation as Serializable)
        } else {
          // Reached only if DocumentInformation implements neither interface. The exception is
          // thrown when arguments is read, not when the action is created.
          throw UnsupportedOperationException(DocumentInformation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // These keys have to match the argument names declared for the destination screen;
        // renaming one here would leave that argument unread.
        result.putInt("title", this.title)
        result.putInt("subtitle", this.subtitle)
        result.putInt("notes", this.notes)
        return result
      }
  }

  /**
   * Built like the home utility bill action; only the action id and the defaults differ, with the
   * subtitle defaulting to the complete-data string.
   */
  private data class ToMortgageStatementFragment(
    public val documentInformation: DocumentInformation,
    public val title: Int = R.string.real_id_mortgage_statement,
    public val subtitle: Int = R.string.real_id_mortgage_statement_complete_data_subtitle,
    public val notes: Int = 0
  ) : NavDirections {
    public override val actionId: Int = R.id.toMortgageStatementFragment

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
   * Property or income tax statement action, with the same four Bundle keys as the two actions
   * above.
   */
  private data class ToPropertyOrIncomeTaxFragment(
    public val documentInformation: DocumentInformation,
    public val title: Int = R.string.real_id_property_income_tax_statement,
    public val subtitle: Int = R.string.real_id_property_income_tax_statement_complete_information_subtitle,
    public val notes: Int = 0
  ) : NavDirections {
    public override val actionId: Int = R.id.toPropertyOrIncomeTaxFragment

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
   * Vehicle registration card action; its Bundle is laid out exactly like the other document
   * actions'.
   */
  private data class ToVehicleRegistrationCardFragment(
    public val documentInformation: DocumentInformation,
    public val title: Int = R.string.real_id_vehicle_registration_card,
    public val subtitle: Int = R.string.real_id_vehicle_registration_card_complete_information_subtitle,
    public val notes: Int = 0
  ) : NavDirections {
    public override val actionId: Int = R.id.toVehicleRegistrationCardFragment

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
   * School records action, the last of the five that carry title, subtitle and notes.
   */
  private data class ToSchoolRecordsFragment(
    public val documentInformation: DocumentInformation,
    public val title: Int = R.string.real_id_school_records,
    public val subtitle: Int = R.string.real_id_school_records_complete_information_subtitle,
    public val notes: Int = 0
  ) : NavDirections {
    public override val actionId: Int = R.id.toSchoolRecordsFragment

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
   * Unlike the five document actions, this one has no title, subtitle or notes. Its only extra
   * argument is isAfterScan, which is false by default.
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
        // The resulting Bundle holds exactly two entries: documentInformation and isAfterScan.
        result.putBoolean("isAfterScan", this.isAfterScan)
        return result
      }
  }

  /**
   * Each factory repeats its class's defaults, so a caller may pass just the information. For
   * example, toSchoolRecordsFragment(info) yields title real_id_school_records, the school records
   * complete-information subtitle and notes 0.
   */
  public companion object {
    /**
     * Returned as NavDirections so callers never see the private class. The arguments are only
     * packed when the navigator reads them.
     */
    public fun toHomeUtilityBillFragment(documentInformation: DocumentInformation, title: Int = R.string.real_id_home_utility_bill, subtitle: Int = R.string.real_id_home_utility_bill_complete_information_subtitle, notes: Int = 0): NavDirections = ToHomeUtilityBillFragment(documentInformation, title, subtitle, notes)

    public fun toMortgageStatementFragment(documentInformation: DocumentInformation, title: Int = R.string.real_id_mortgage_statement, subtitle: Int = R.string.real_id_mortgage_statement_complete_data_subtitle, notes: Int = 0): NavDirections = ToMortgageStatementFragment(documentInformation, title, subtitle, notes)

    public fun toPropertyOrIncomeTaxFragment(documentInformation: DocumentInformation, title: Int = R.string.real_id_property_income_tax_statement, subtitle: Int = R.string.real_id_property_income_tax_statement_complete_information_subtitle, notes: Int = 0): NavDirections = ToPropertyOrIncomeTaxFragment(documentInformation, title, subtitle, notes)

    public fun toVehicleRegistrationCardFragment(documentInformation: DocumentInformation, title: Int = R.string.real_id_vehicle_registration_card, subtitle: Int = R.string.real_id_vehicle_registration_card_complete_information_subtitle, notes: Int = 0): NavDirections = ToVehicleRegistrationCardFragment(documentInformation, title, subtitle, notes)

    public fun toSchoolRecordsFragment(documentInformation: DocumentInformation, title: Int = R.string.real_id_school_records, subtitle: Int = R.string.real_id_school_records_complete_information_subtitle, notes: Int = 0): NavDirections = ToSchoolRecordsFragment(documentInformation, title, subtitle, notes)

    /**
     * When called with just the information, the action's Bundle holds isAfterScan = false.
     */
    public fun toOtherFragment(documentInformation: DocumentInformation, isAfterScan: Boolean = false): NavDirections = ToOtherFragment(documentInformation, isAfterScan)
  }
}
