/*
 * Builds the navigation actions this screen can take: two plain actions by destination id, and a
 * removal action that passes a document number and flow type to the shared filling-graph
 * directions.
 */
package com.dramevik.mobileid.realid.ui.flow.sendapplication

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dramevik.mobileid.realid.FlowType
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.RealIdFillingNavigationDirections

class RealIDSendApplicationFragmentDirections {
    companion object {
        fun globalToRemoveDocument(number: String, flow: FlowType): NavDirections =
                RealIdFillingNavigationDirections.globalToRemoveDocument(number, flow)
        fun toDataTransferFragment(): NavDirections = ActionOnlyNavDirections(R.id.toDataTransferFragment)
        fun toDeclineDialog(): NavDirections = ActionOnlyNavDirections(R.id.toDeclineDialog)
    }
}
