/*
 * Holds the navigation actions that leave the payment entry screen, as static factories.
 */
package com.dramevik.mobileid.remoterenewal.ui.paymententry

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dramevik.mobileid.remoterenewal.R

class RemoteRenewalPaymentEntryFragmentDirections private constructor() {

    companion object {

        /**
         * The action has no arguments, so it only names R.id.toRenewedSuccessfullyFragment as the
         * next destination.
         */
        fun toRenewedSuccessfullyFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.toRenewedSuccessfullyFragment)
    }
}
