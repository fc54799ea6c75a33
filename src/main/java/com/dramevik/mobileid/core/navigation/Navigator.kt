package com.dramevik.mobileid.core.navigation

import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections
import com.dramevik.mobileid.common.events.LiveDataEvent

/**
 * Asks for navigations: they are published on [navigationCommands] for the screen to carry out.
 */
interface Navigator {

    val navigationCommands: MutableLiveData<LiveDataEvent<NavigationCommand>>

    fun navigate(directions: NavDirections)

    fun navigate(command: NavigationCommand)
}
