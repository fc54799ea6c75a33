/*
 * Holds one review entry's display text and status, and on click emits its stored navigation
 * command through navigationCommands, which it gets by delegating Navigator to DefaultNavigator.
 */
package com.dramevik.mobileid.realid.ui.review

import com.dramevik.mobileid.common.events.emit
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator

data class Review(
    val title:String,
    val description:String,
    var status: Boolean,
    val statusLabel:String,
    val navigationCommand: NavigationCommand
):Navigator by DefaultNavigator(){
    /**
     * Each Review builds its own DefaultNavigator, so the command reaches only collectors of this
     * instance's navigationCommands.
     */
    fun onClick(){
        navigationCommands.emit(navigationCommand)
    }
}
