/*
 * Backs the birth certificate screen, where the applicant picks a gender and a state of birth. The
 * two picks live in MutableLiveData fields, and a MediatorLiveData built over them enables the
 * primary button. metadata() turns the picks into short codes through GenderResolver and
 * StateMapper, and showMetadata() turns stored codes back into display values. Title, subtitle and
 * button text are fixed at construction from isAfterScan. The init block calls the inherited
 * checkIfAfterScan only after every field above it exists.
 */
package com.dramevik.mobileid.realid.ui.flow.proofofidentity.birthcertificate.completedata

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections
import com.dramevik.mobileid.common.extensions.addSources
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.event.RealIDAnalyticsEventSender
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.service.DocumentInformation
import com.dramevik.mobileid.realid.ui.component.StateMapper
import com.dramevik.mobileid.realid.ui.flow.RealIDCompleteDataViewModel
import com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.GenderResolver

/**
 * A birth certificate: the gender and the state of birth it gives.
 */
class RealIDBirthCertificateCompleteDataViewModel internal constructor(
    service: DocumentDataService,
    documentInformation: DocumentInformation,
    resourcesProvider: ResourcesProvider,
    eventSender: RealIDAnalyticsEventSender,
    isAfterScan: Boolean
) : RealIDCompleteDataViewModel(service, documentInformation, eventSender, isAfterScan) {

    /**
     * Used both ways: metadata() turns a state name into its shortcut, and showMetadata() turns a
     * shortcut back into a state.
     */
    val stateMapper = StateMapper(resourcesProvider)
    private val genderResolver = GenderResolver(resourcesProvider)

    /**
     * Resolved once at construction. For example, isAfterScan = true gives the save title and
     * false gives the complete title; the value never changes afterwards.
     */
    val title: String = resourcesProvider.getString(
        if (isAfterScan) R.string.birth_certificate_save_document_information_title
        else R.string.birth_certificate_complete_document_information_title
    )
    val subtitle: String = resourcesProvider.getString(
        if (isAfterScan) R.string.birth_certificate_save_document_information_subtitle
        else R.string.birth_certificate_complete_document_information_subtitle
    )
    val primaryButtonText: String = primaryButtonText(resourcesProvider)

    /**
     * Holds the display text of the gender, not its shortcut; the conversion happens only in
     * metadata() and showMetadata().
     */
    val selectedGender: MutableLiveData<String> = MutableLiveData()
    val selectedState: MutableLiveData<String> = MutableLiveData()

    /**
     * Recomputed each time either selection changes: both sources are passed, spread as varargs,
     * to checkIfValuesAreNotEmpty.
     */
    val isPrimaryButtonEnabled: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().addSources(
        selectedGender,
        selectedState
    ) { checkIfValuesAreNotEmpty(*it) }

    /**
     * Kotlin runs initializers in declaration order, so this block sees every property above
     * already set; moved higher, any overridden method it reaches would find them still null.
     */
    init {
        checkIfAfterScan()
    }

    /**
     * A missing selection is sent to the resolvers as an empty string rather than null.
     */
    override fun metadata(): Map<String, String> = mapOf(
        GENDER to genderResolver.toShortcut(selectedGender.value ?: ""),
        STATE to stateMapper.getShortcut(selectedState.value ?: "")
    )

    /**
     * postValue delivers on the main thread later, so selectedGender.value and metadata() can
     * still show the old values right after this returns. A key absent from the map leaves its
     * field unchanged.
     */
    override fun showMetadata(metadata: Map<String, String>) {
        metadata[GENDER]?.let { selectedGender.postValue(genderResolver.from(it)) }
        metadata[STATE]?.let { selectedState.postValue(stateMapper.getState(it)) }
    }

    override fun tutorialDirections(): NavDirections? =
        RealIDBirthCertificateCompleteDataFragmentDirections.toTutorialStep(documentInformation)

    /**
     * The same keys write and read the map, so renaming one stops saved data from being read back.
     */
    private companion object {
        const val GENDER = "gender"
        const val STATE = "birthState"
    }
}
