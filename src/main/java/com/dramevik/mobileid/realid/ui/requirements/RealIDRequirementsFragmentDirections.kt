/*
 * Builds the navigation actions available from the Real ID requirements screen. Most of them are
 * argument-free actions over a destination id. The remove-document action is delegated to the
 * shared filling-navigation directions. The signature action is a data class that carries one
 * boolean in its argument Bundle.
 */
package com.dramevik.mobileid.realid.ui.requirements

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dramevik.mobileid.realid.FlowType
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.RealIdFillingNavigationDirections

class RealIDRequirementsFragmentDirections {
  companion object {
    fun globalToRemoveDocument(kType: String, documentType: FlowType): NavDirections =
        RealIdFillingNavigationDirections.globalToRemoveDocument(kType, documentType)

    fun toLegalPresence(): NavDirections = ActionOnlyNavDirections(R.id.toLegalPresence)

    fun toNameChange(): NavDirections = ActionOnlyNavDirections(R.id.toNameChange)

    fun toProofIdentity(): NavDirections = ActionOnlyNavDirections(R.id.toProofIdentity)

    /**
     * isAfterScan defaults to false, so a caller that omits it gets a signature action marked as
     * not following a scan.
     */
    fun toSignature(isAfterScan: Boolean = false): NavDirections =
        ToSignature(isAfterScan)

    fun toSocialSecurityNumber(): NavDirections =
        ActionOnlyNavDirections(R.id.toSocialSecurityNumber)

    fun toSurveyFragment(): NavDirections = ActionOnlyNavDirections(R.id.toSurveyFragment)

    fun toTwoProofOfResidency(): NavDirections = ActionOnlyNavDirections(R.id.toTwoProofOfResidency)
  }

  data class ToSignature(
    val isAfterScan: Boolean = false
  ) : NavDirections {
      override fun toString(): String = "" + isAfterScan + ""

    override val actionId: Int = R.id.toSignature

    /**
     * A new Bundle is built on every read and holds only the isAfterScan flag.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
          result.putBoolean("", this.isAfterScan)
        return result
      }
  }
}
