/*
 * Supplies the NavDirections for leaving the address step. Its only action,
 * toDataTransferFragment, carries no arguments.
 */
package com.dramevik.mobileid.remoterenewal.ui.address

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dramevik.mobileid.remoterenewal.R

internal class RemoteRenewalAddressFragmentDirections private constructor() {
    companion object {
        fun toDataTransferFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.toDataTransferFragment)
    }
}
