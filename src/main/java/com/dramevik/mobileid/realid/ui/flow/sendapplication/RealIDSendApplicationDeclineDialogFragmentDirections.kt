/*
 * Supplies the decline dialog's navigation action by delegating to
 * RealIdFillingNavigationDirections.globalToRemoveDocument, passing the document id and flow type
 * unchanged.
 */
package com.dramevik.mobileid.realid.ui.flow.sendapplication

import androidx.navigation.NavDirections
import com.dramevik.mobileid.realid.FlowType
import com.dramevik.mobileid.realid.RealIdFillingNavigationDirections

class RealIDSendApplicationDeclineDialogFragmentDirections {

    companion object {
        fun globalToRemoveDocument(
            documentId: String,
            type: FlowType,
        ): NavDirections =
            RealIdFillingNavigationDirections.globalToRemoveDocument(documentId, type)
    }
}
