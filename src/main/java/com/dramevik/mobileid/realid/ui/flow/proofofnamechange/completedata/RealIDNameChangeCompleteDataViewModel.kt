/*
 * Keeps the single new-name field of a name-change document, enables the primary button once it
 * holds non-blank text, and stores it under one metadata key.
 */
package com.dramevik.mobileid.realid.ui.flow.proofofnamechange.completedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.navigation.NavDirections
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.realid.event.RealIDAnalyticsEventSender
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.service.DocumentInformation
import com.dramevik.mobileid.realid.ui.flow.CompleteDataInformation
import com.dramevik.mobileid.realid.ui.flow.RealIDCompleteDataViewModel

/**
 * A document that proves a change of name: the new name is entered.
 */
class RealIDNameChangeCompleteDataViewModel internal constructor(
    service: DocumentDataService,
    documentInformation: DocumentInformation,
    resourcesProvider: ResourcesProvider,
    completeDataInformation: CompleteDataInformation,
    eventSender: RealIDAnalyticsEventSender,
    isAfterScan: Boolean
) : RealIDCompleteDataViewModel(service, documentInformation, eventSender, isAfterScan) {

    /**
     * Texts come from the base-class helpers applied to completeDataInformation and
     * resourcesProvider.
     */
    val title: String = titleOf(completeDataInformation)
    val subtitle: String = subtitleOf(completeDataInformation)
    val primaryButtonText: String = primaryButtonText(resourcesProvider)

    val newName: MutableLiveData<String> = MutableLiveData()

    /**
     * map runs only once newName has a value, so the flag stays unset until then; a name of only
     * whitespace counts as blank.
     */
    val isPrimaryButtonEnabled: LiveData<Boolean> = newName.map { !it.isNullOrBlank() }

    init {
        // Placed after the field declarations, since Kotlin initializes in textual order.
        checkIfAfterScan()
    }

    /**
     * The key is always present; an unset name is stored as an empty string.
     */
    override fun metadata(): Map<String, String> = mapOf(NEW_NAME to (newName.value ?: ""))

    override fun showMetadata(metadata: Map<String, String>) {
        metadata[NEW_NAME]?.let(newName::postValue)
    }

    override fun tutorialDirections(): NavDirections? =
        RealIDNameChangeCompleteDataFragmentDirections.toTutorialStep(documentInformation)

    private companion object {
        const val NEW_NAME = "newName"
    }
}
