/*
 * Lists the scanned documents of one requirement, picked by its flow name, and lets the screen
 * remove one, replace them all, or start the requirement's flow again. setupView fills the title,
 * button text and list. removeItem and clearFlow change the store through the service, then reload
 * the list or navigate away. The private documents list holds the last load and lines up index for
 * index with removedDocuments, which lets removeItem turn a list position back into a stored
 * document. Every coroutine here runs in viewModelScope on the main thread, so LiveData is set
 * directly through value.
 */
package com.dramevik.mobileid.realid.ui.component.removeddocuments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.dramevik.mobileid.common.events.LiveDataEvent
import com.dramevik.mobileid.common.events.emit
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.realid.FlowType
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.service.Document
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.service.DocumentInformation
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The documents scanned for one requirement: one can be removed (swiped away), all can be replaced, and the two
 * proofs of residency can take another document.
 */
class RealIDRemoveDocumentViewModel internal constructor(
    private val resourcesProvider: ResourcesProvider,
    private val service: DocumentDataService,
    private val flow: String,
    private val flowType: FlowType
) : ViewModel(), Navigator by DefaultNavigator() {

    private val _title = MutableLiveData<String>()
    private val _buttonText = MutableLiveData<String>()
    private val _removedDocuments = MutableLiveData<List<RemovedDocument>>()
    /**
     * Kept in the same order as _removedDocuments, because map keeps order; an index of 2 from the
     * shown list picks the third stored document here.
     */
    private var documents: List<Document> = emptyList()

    val title: LiveData<String> = _title
    val buttonText: LiveData<String> = _buttonText
    val removedDocuments: LiveData<List<RemovedDocument>> = _removedDocuments

    /** Only the proofs of residency take more than one document. */
    val enableMultipleScans: Boolean = flowType == FlowType.TWO_PROOFS_OF_RESIDENCY

    /** Asks the screen to confirm that every document of the requirement goes. */
    val clearFlow = MutableLiveData<LiveDataEvent<Unit>>()

    fun setupView(): Job = viewModelScope.launch {
        _title.value = flow
        _buttonText.value = resourcesProvider.getString(R.string.real_id_replace_document)
        loadDocuments()
    }

    /**
     * Only emits the event; nothing is removed until the screen calls clearFlow after the user
     * confirms.
     */
    fun onButtonClick() {
        clearFlow.emit()
    }

    /** Removes every document of the requirement and starts it again. */
    fun clearFlow(): Job = viewModelScope.launch {
        service.clearFlow(flow)
        startNewFlow()
    }

    fun removeItem(index: Int): Job = viewModelScope.launch {
        // getOrNull turns an index past the end, such as one from a stale list, into no removal,
        // but the list is still reloaded.
        documents.getOrNull(index)?.let { service.removeDocument(it.documentInformation) }
        loadDocuments()
        // Checked after the reload, so removing index 0 of a one-item list leaves an empty list
        // and closes the screen.
        if (documents.isEmpty()) navigate(NavigationCommand.Back)
    }

    fun startNewFlow() {
        navigate(NavigationCommand.To(flowDirections()))
    }

    private suspend fun loadDocuments() {
        // Only documents whose flowName equals this view model's flow are kept; a store with none
        // gives an empty list and an empty screen.
        documents = service.getAllScannedDocuments().filter { it.documentInformation.flowName == flow }
        _removedDocuments.value = documents.map {
            RemovedDocument(
                DocumentInformation.changeNameForOther(it.documentInformation, resourcesProvider),
                it.documentInformation.documentNumber
            )
        }
    }

    /**
     * The when has one branch per FlowType and no else, so a new FlowType will not compile until
     * it gets its own start destination here.
     */
    private fun flowDirections(): NavDirections = when (flowType) {
        FlowType.PROOF_OF_IDENTITY -> RealIDRemoveDocumentFragmentDirections.toOneProofOfIdentityFlow()
        FlowType.PROOF_OF_NAME_CHANGE -> RealIDRemoveDocumentFragmentDirections.toNameChangeFlow()
        FlowType.PROOF_OF_SSN -> RealIDRemoveDocumentFragmentDirections.toSocialSecurityNumberFlow()
        FlowType.TWO_PROOFS_OF_RESIDENCY -> RealIDRemoveDocumentFragmentDirections.toTwoProofsOfResidencyFlow()
        FlowType.PROOF_OF_LEGAL_PRESENCE -> RealIDRemoveDocumentFragmentDirections.toLegalPresenceFlow()
    }
}
