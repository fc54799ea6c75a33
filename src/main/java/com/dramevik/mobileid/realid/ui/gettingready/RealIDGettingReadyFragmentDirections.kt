/*
 * Builds the navigation directions that this screen's view model passes to its navigator.
 */
package com.dramevik.mobileid.realid.ui.gettingready

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dramevik.mobileid.realid.FlowType
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.RealIdFillingNavigationDirections

class RealIDGettingReadyFragmentDirections {
    companion object {
        /**
         * Holds only the action id, so the requirements screen receives no arguments.
         */
        fun toRequirementsFragment(): NavDirections = ActionOnlyNavDirections(R.id.toRequirementsFragment)

        /**
         * Delegates to the shared filling graph's global action, which passes the document id and
         * flow type along.
         */
        fun globalToRemoveDocument(documentId: String, flowType: FlowType): NavDirections {
            return RealIdFillingNavigationDirections.globalToRemoveDocument(documentId, flowType)
        }
    }
}
