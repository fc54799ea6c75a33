/*
 * Supplies an information screen with text resolved from resource ids, and opens the complete-data
 * screen carrying the current document information. Navigation calls go through both `navigate`
 * overloads to one internal `DefaultNavigator`, whose LiveData is exposed as `navigationCommands`.
 * `updateDocumentInformation` replaces `documentInformation` asynchronously, so a `navigate()`
 * call made before its job finishes passes the earlier value.
 */
package com.dramevik.mobileid.realid.ui.component.information

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections

import app.reflect.GeneratedMarker

import com.dramevik.mobileid.common.events.LiveDataEvent
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.service.DocumentInformation

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@GeneratedMarker
class RealIDInformationViewModel(
    titleRes: Int,
    subtitleRes: Int,
    notesRes: Int,
    var documentInformation: DocumentInformation,
    resourcesProvider: ResourcesProvider,
    private val documentDataService: DocumentDataService,
) : ViewModel(), Navigator {

    private val navigator = DefaultNavigator()
    /**
     * Delegates to the internal navigator's LiveData, so observers see commands issued through
     * either `navigate` overload.
     */
    override val navigationCommands: MutableLiveData<LiveDataEvent<NavigationCommand>>
        get() = navigator.navigationCommands

    val title = resourcesProvider.getString(titleRes)
    val subtitle = resourcesProvider.getString(subtitleRes)
    /**
     * A `notesRes` of 0 means no notes: the text stays empty without a resource lookup, and
     * `notesVisibility` is false.
     */
    val notes = if (notesRes != 0) {
        resourcesProvider.getString(notesRes)
    } else {
        ""
    }
    val notesVisibility = notesRes != 0

    fun navigate() {
        // Reads `documentInformation` at call time, so any update finished before this call is
        // included.
        navigate(NavigationCommand.To(RealIDInformationFragmentDirections.toCompleteDataFragment(documentInformation)))
    }

    override fun navigate(directions: NavDirections) {
        navigator.navigate(directions)
    }

    override fun navigate(command: NavigationCommand) {
        navigator.navigate(command)
    }

    /**
     * Returns the launched `Job` so a caller can wait for the new number before navigating.
     */
    fun updateDocumentInformation(): Job = viewModelScope.launch {
        // The new number is one past the last stored number; for example, a last number of 3 gives
        // 4.
        val documentNumber = documentDataService.getLastDocumentNumber(documentInformation) + 1
        documentInformation = DocumentInformation.updateDocumentNumber(
            documentInformation,
            documentNumber,
        )
    }

}
