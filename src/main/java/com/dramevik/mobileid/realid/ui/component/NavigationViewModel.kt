/*
 * A view model that holds one navigation command and issues it through the delegated default
 * navigator when navigate() is called.
 */
package com.dramevik.mobileid.realid.ui.component

import androidx.lifecycle.ViewModel
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator

/**
 * A screen whose one action leads to [navigationCommand].
 */
class NavigationViewModel(private val navigationCommand: NavigationCommand) : ViewModel(),
    Navigator by DefaultNavigator() {

    fun navigate() {
        // Resolves to the delegated Navigator overload that takes a command, not to this method.
        navigate(navigationCommand)
    }
}
