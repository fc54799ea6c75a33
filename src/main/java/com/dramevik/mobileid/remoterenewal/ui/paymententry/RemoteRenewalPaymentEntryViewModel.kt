/*
 * Turns the payment entry screen's two buttons into navigation commands, through the
 * DefaultNavigator that the Navigator interface delegates to. The primary button moves forward to
 * success, and the secondary one moves back.
 */
package com.dramevik.mobileid.remoterenewal.ui.paymententry

import androidx.lifecycle.ViewModel

import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.remoterenewal.R

class RemoteRenewalPaymentEntryViewModel : ViewModel(), Navigator by DefaultNavigator() {

    /**
     * On primary button clicked
     */
    fun onClick() {
        // Moves forward to the renewed-successfully screen.
        navigate(NavigationCommand.To(RemoteRenewalPaymentEntryFragmentDirections.toRenewedSuccessfullyFragment()))
    }

    /**
     * On secondary (back) button clicked
     */
    fun onSecondaryClick() {
        // Goes back to the renewIDInfoFragment destination, not just one step, so the steps
        // between it and this screen are left behind as well.
        navigate(NavigationCommand.BackTo(R.id.renewIDInfoFragment))
    }
}
