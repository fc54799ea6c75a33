/*
 * Turns the information screen's user choices into navigation commands, through the
 * DefaultNavigator that the Navigator interface delegates to.
 */
package com.dramevik.mobileid.remoterenewal.ui.informationscreen

import androidx.lifecycle.ViewModel

import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator

import java.net.URI

class RemoteRenewalInformationViewModel(
    private val settings: Settings
) : ViewModel(), Navigator by DefaultNavigator() {

    fun needHelp() {
        // URI.create throws IllegalArgumentException if the configured help link is not a valid
        // URI, and then no navigation happens.
        val uri = URI.create(settings.info.webLinkHelp)
        navigate(NavigationCommand.ToUri(uri))
    }

    fun readyToRenew() {
        // Moves forward to the address step of the renewal flow.
        navigate(NavigationCommand.To(RemoteRenewalInformationFragmentDirections.toAddressFragment()))
    }
}
