package com.dramevik.mobileid.realid.ui.requirements

import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator

/**
 * One row of the requirements hub; a tap emits [navigationCommand].
 */
class Requirement(
    val title: String,
    val subtitle: String,
    val icon: RealIDRequirementStatus,
    val navigationCommand: NavigationCommand,
    val isEnabled: Boolean = true,
    val isVisible: Boolean = true
) : Navigator by DefaultNavigator() {

    val status: RealIDRequirementStatus get() = icon

    val description: String get() = subtitle

    val enabled: Boolean get() = isEnabled

    /** A hidden requirement is optional: the application can be sent without it. */
    val mandatory: Boolean get() = isVisible

    fun onClick() {
        navigate(navigationCommand)
    }
}
