/*
 * Supplies navigation directions out of the survey screen. The requirements action carries no
 * arguments, removal is delegated to the shared filling graph, and signature is the only action
 * carrying an argument: one boolean in a Bundle. Callers use the companion factories.
 */
package com.dramevik.mobileid.realid.ui.survey

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dramevik.mobileid.realid.FlowType
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.RealIdFillingNavigationDirections
import app.reflect.EW
import app.reflect.Rz

class RealIDSurveyFragmentDirections private constructor() {
  data class ToSignature(
    val isAfterScan: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.toSignature

    /**
     * Each read of arguments builds a new Bundle, so changing the returned bundle does not affect
     * this value.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The boolean's key is built at runtime by EW.wz from two shorts derived from Rz.pz(),
        // rather than written as a literal.
        val seed = Rz.pz()
        result.putBoolean(
          EW.wz("", ((seed or 0x5b81) and (seed.inv() or 23425.inv())).toShort(), (Rz.pz() xor 0x3b48).toShort()),
          this.isAfterScan
        )
        return result
      }
  }

  public companion object {
    public fun globalToRemoveDocument(id: String, flowType: FlowType):
        NavDirections = RealIdFillingNavigationDirections.globalToRemoveDocument(id, flowType)

    public fun toRequirements(): NavDirections = ActionOnlyNavDirections(R.id.toRequirements)

    public fun toSignature(isAfterScan: Boolean = false): NavDirections =
      ToSignature(isAfterScan)
  }
}
