/*
 * Builds the navigation actions that the remove-document screen can take. The global action
 * delegates to `RealIdFillingNavigationDirections` and passes the back-navigation tag and flow
 * type. Each of the other actions opens one filling flow and carries no arguments.
 */
package com.dramevik.mobileid.realid.ui.component.removeddocuments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import app.reflect.GeneratedMarker

import com.dramevik.mobileid.realid.FlowType
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.RealIdFillingNavigationDirections

@GeneratedMarker
class RealIDRemoveDocumentFragmentDirections {

    @GeneratedMarker
    companion object {

        /**
         * Reuses the shared graph's builder so this screen's arguments match those of the global
         * action.
         */
        fun globalToRemoveDocument(
            navigationBackTag: String,
            flowType: FlowType,
        ): NavDirections =
            RealIdFillingNavigationDirections.globalToRemoveDocument(
                navigationBackTag,
                flowType,
            )

        /**
         * `ActionOnlyNavDirections` holds only the action id, so the flow destinations receive an
         * empty arguments bundle.
         */
        fun toLegalPresenceFlow(): NavDirections = ActionOnlyNavDirections(R.id.toLegalPresenceFlow)

        fun toNameChangeFlow(): NavDirections = ActionOnlyNavDirections(R.id.toNameChangeFlow)

        fun toOneProofOfIdentityFlow(): NavDirections = ActionOnlyNavDirections(R.id.toOneProofOfIdentityFlow)

        fun toSocialSecurityNumberFlow(): NavDirections = ActionOnlyNavDirections(R.id.toSocialSecurityNumberFlow)

        fun toTwoProofsOfResidencyFlow(): NavDirections = ActionOnlyNavDirections(R.id.toTwoProofsOfResidencyFlow)
    }
}
