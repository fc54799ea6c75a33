/*
 * Supplies the congratulations screen with an application id and a formatted application date,
 * both read once from ApplicationData when the view model is created. It sends a FinishFlow
 * navigation command when the flow should end, through a private DefaultNavigator that the
 * fragment observes.
 */
package com.dramevik.mobileid.realid.ui.congratulations

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections
import com.dramevik.mobileid.common.events.LiveDataEvent
import com.dramevik.mobileid.common.utils.defaultLongDateFormat
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.realid.model.ApplicationData

class RealIDCongratulationsViewModel(applicationData: ApplicationData) : ViewModel(), Navigator {

    private val navigatorDelegate = DefaultNavigator()

    override val navigationCommands: MutableLiveData<LiveDataEvent<NavigationCommand>>
        get() = navigatorDelegate.navigationCommands

    override fun navigate(directions: NavDirections) {
        navigatorDelegate.navigate(directions)
    }

    override fun navigate(command: NavigationCommand) {
        navigatorDelegate.navigate(command)
    }

    val applicationId = applicationData.applicationId
    /**
     * The date is computed once here, so the screen never reformats it, even if the formatter's
     * output would change later.
     */
    val applicationDate = formatDate(applicationData.applicationDate)

    private fun formatDate(date: Long): String =
        defaultLongDateFormat().format(date).orEmpty()

    /**
     * The fragment's back handler calls this.
     */
    fun finishRealID() {
        navigate(NavigationCommand.FinishFlow)
    }
}
