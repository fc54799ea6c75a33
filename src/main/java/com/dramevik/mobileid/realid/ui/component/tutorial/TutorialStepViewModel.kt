/*
 * Holds the display texts and animation for one tutorial step. Through the delegated
 * DefaultNavigator, it sends a navigation command when the step's button is pressed.
 */
package com.dramevik.mobileid.realid.ui.component.tutorial

import androidx.lifecycle.ViewModel
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.realid.service.DocumentInformation

class TutorialStepViewModel(
    val title: String,
    val subtitle: String,
    val buttonText: String,
    val animation: String,
    private val documentInformation: DocumentInformation
) : ViewModel(), Navigator by DefaultNavigator() {

    /**
     * Passes the documentInformation from the arguments, unchanged, to the next step.
     */
    fun onButtonClick() {
        navigate(
            NavigationCommand.To(TutorialStepFragmentDirections.toNextStep(documentInformation))
        )
    }

}
