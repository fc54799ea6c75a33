/*
 * Defines the navigation actions out of the signature screen. One is an argument-less action to
 * application review. The other removes a document by number and flow type by handing off to the
 * filling graph's global action.
 */
package com.dramevik.mobileid.realid.ui.flow.signature

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dramevik.mobileid.realid.FlowType
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.RealIdFillingNavigationDirections

class RealIDSignatureFragmentDirections {
    companion object {
        fun toApplicationReviewFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.toApplicationReviewFragment)

        fun globalToRemoveDocument(
            documentNumber: String,
            flowType: FlowType
        ): NavDirections {
            // Reuses the graph-level directions, so argument packing for removal is defined there.
            return RealIdFillingNavigationDirections.globalToRemoveDocument(documentNumber, flowType)
        }
    }
}
