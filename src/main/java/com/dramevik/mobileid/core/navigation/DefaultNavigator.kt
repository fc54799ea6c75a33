/*
 * Publishes navigation commands on a MutableLiveData through emit; a screen observing
 * navigationCommands carries them out. Both navigate overloads end in the same emit.
 */
package com.dramevik.mobileid.core.navigation

import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections
import com.dramevik.mobileid.common.events.LiveDataEvent
import com.dramevik.mobileid.common.events.emit

class DefaultNavigator : Navigator {

    override val navigationCommands: MutableLiveData<LiveDataEvent<NavigationCommand>> = MutableLiveData()

    /**
     * Directions become a NavigationCommand.To.
     */
    override fun navigate(directions: NavDirections) = navigate(NavigationCommand.To(directions))

    override fun navigate(command: NavigationCommand) = navigationCommands.emit(command)
}
