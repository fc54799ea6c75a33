/*
 * Fills in a document of the applicant's choice whose only field is its name, on top of the shared
 * complete-data flow. The name lives in documentName: the save button watches it, metadata sends
 * it to the service, and showMetadata refills it from what was saved.
 */
package com.dramevik.mobileid.realid.ui.flow.other

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.navigation.NavDirections
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.event.RealIDAnalyticsEventSender
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.service.DocumentInformation
import com.dramevik.mobileid.realid.ui.flow.RealIDCompleteDataViewModel

/**
 * A document of the applicant's choice: only its name is entered.
 */
class RealIDOtherCompleteDataViewModel internal constructor(
    information: DocumentInformation,
    isManualFlow: Boolean,
    service: DocumentDataService,
    resourcesProvider: ResourcesProvider,
    eventSender: RealIDAnalyticsEventSender
) : RealIDCompleteDataViewModel(service, information, eventSender, isManualFlow) {

    /**
     * isManualFlow is handed to the base class as isAfterScan, so the save title shows after the
     * scan and the complete title before it.
     */
    val title: String = resourcesProvider.getString(
        if (isAfterScan) R.string.real_id_other_save_document_information_title
        else R.string.real_id_other_complete_document_information_title
    )
    val subtitle: String = resourcesProvider.getString(R.string.real_id_other_complete_document_information_subtitle)
    val primaryButtonText: String = primaryButtonText(resourcesProvider)

    val documentName: MutableLiveData<String> = MutableLiveData()

    /**
     * Blank counts as empty, so "  " or null keeps the button disabled.
     */
    val isPrimaryButtonEnabled: LiveData<Boolean> = documentName.map { !it.isNullOrBlank() }

    fun loadDefaultValues() = checkIfAfterScan()

    /**
     * Placed after documentName because initializers run in textual order, so the load started
     * here, which posts into documentName, finds the field already set.
     */
    init {
        loadDefaultValues()
    }

    /**
     * An unset name is saved as an empty value, not left out of the map.
     */
    override fun metadata(): Map<String, String> = mapOf(DOCUMENT_NAME to (documentName.value ?: ""))

    override fun showMetadata(metadata: Map<String, String>) {
        // Uses postValue because the base class calls this off the main thread; a missing key
        // leaves the field unchanged.
        metadata[DOCUMENT_NAME]?.let(documentName::postValue)
    }

    override fun tutorialDirections(): NavDirections? =
        RealIDOtherCompleteDataFragmentDirections.toTutorialStep(documentInformation)

    private companion object {
        const val DOCUMENT_NAME = "documentName"
    }
}
