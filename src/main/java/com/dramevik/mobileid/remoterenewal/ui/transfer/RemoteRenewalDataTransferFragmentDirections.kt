/*
 * Supplies navigation out of the data-transfer screen: a single action to payment entry that
 * carries no arguments.
 */
package com.dramevik.mobileid.remoterenewal.ui.transfer

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dramevik.mobileid.remoterenewal.R

class RemoteRenewalDataTransferFragmentDirections {
    companion object {
        fun toPaymentEntryFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.toPaymentEntryFragment)
    }
}
