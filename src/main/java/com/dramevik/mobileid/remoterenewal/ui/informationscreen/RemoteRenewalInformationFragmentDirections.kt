/*
 * Holds the navigation actions that leave the information screen, as static factories.
 */
package com.dramevik.mobileid.remoterenewal.ui.informationscreen

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dramevik.mobileid.remoterenewal.R

class RemoteRenewalInformationFragmentDirections private constructor() {

    companion object {

        /**
         * The action has no arguments, so only the action id from R.id is carried.
         */
        fun toAddressFragment(): NavDirections = ActionOnlyNavDirections(R.id.toAddressFragment)
    }
}
