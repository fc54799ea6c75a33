/*
 * Keeps the Real ID requirement list and derives whether every enabled, mandatory requirement is
 * completed. loadRequirements stores a fresh list from the requirements service, then clears
 * unfinished document data. observeRequirements connects each held requirement's navigation to a
 * lifecycle owner. toSurvey navigates through the delegated navigator.
 */
package com.dramevik.mobileid.realid.ui.requirements

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dramevik.mobileid.common.extensions.startWith
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.realid.event.RealIDAnalyticsEventSender
import com.dramevik.mobileid.realid.event.RealIDPhase
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.service.DocumentInformation

import kotlinx.coroutines.launch

class RealIDRequirementsViewModel(
    private val requirementsService: RealIDRequirementsService,
    private val documentDataService: DocumentDataService,
    private val realIDAnalyticsEventSender: RealIDAnalyticsEventSender,
) : ViewModel(),
    Navigator by DefaultNavigator() {

    /**
     * For an empty list the filters leave nothing and all() returns true, so areDocumentsScanned
     * then reads true.
     */
    private val _requirementsList = MutableLiveData<List<Requirement>>().startWith(emptyList())
    val requirementsList: LiveData<List<Requirement>> = _requirementsList

    // True when every enabled, mandatory requirement is completed.
    val areDocumentsScanned: LiveData<Boolean> =
        requirementsList.map { requirements ->
            requirements
                .filter(onlyEnabled)
                .filter(onlyMandatory)
                .all { it.status.isCompleted }
        }

    private val onlyEnabled: (Requirement) -> Boolean = { requirement ->
        requirement.enabled
    }

    private val onlyMandatory: (Requirement) -> Boolean = { requirement ->
        requirement.mandatory
    }

    /**
     * Unfinished document data is cleared only after the new list is stored, and not at all if
     * updateRequirements throws.
     */
    fun loadRequirements() = viewModelScope.launch {
        _requirementsList.value = requirementsService.updateRequirements()
        clearNotFinishedFlows()
    }

    /**
     * Only requirements held at call time get observers; a list stored later by loadRequirements
     * needs another call.
     */
    fun observeRequirements(lifecycleOwner: LifecycleOwner) {
        _requirementsList.value!!.forEach {
            it.observeNavigation(lifecycleOwner)
        }
    }

    /**
     * Ends the scanning phase first, then goes straight to signature when the survey document is
     * already recorded as scanned, else to the survey.
     */
    fun toSurvey() = viewModelScope.launch {
        realIDAnalyticsEventSender.phase().end(RealIDPhase.SCANNING_DOCUMENT)
        if (isSurveyCompleted()) {
            navigate(NavigationCommand.To(RealIDRequirementsFragmentDirections.toSignature()))
        } else {
            navigate(NavigationCommand.To(RealIDRequirementsFragmentDirections.toSurveyFragment()))
        }
    }

    private suspend fun clearNotFinishedFlows() {
        documentDataService.clearNotFinished()
    }

    private suspend fun isSurveyCompleted(): Boolean =
        documentDataService.isDocumentScanned(DocumentInformation.createSurvey())
}
