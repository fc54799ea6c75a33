package com.dramevik.mobileid.remoterenewal.ui.renewedsuccessfully

import androidx.lifecycle.ViewModel
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator

/**
 * ViewModel for [RemoteRenewalRenewedSuccessfullyFragment].
 */
class RemoteRenewalRenewedSuccessfullyViewModel : ViewModel(), Navigator by DefaultNavigator() {

    /**
     * Click handler for when the user selects the finish button.
     */
    fun onClick() {
        navigate(NavigationCommand.FinishFlow)
    }
}
