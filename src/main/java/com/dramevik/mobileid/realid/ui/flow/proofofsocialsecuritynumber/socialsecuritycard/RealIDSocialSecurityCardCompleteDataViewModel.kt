/*
 * Keeps the name and social security number shown for a social security card, enables the primary
 * button from both, and stores them as two metadata entries.
 */
package com.dramevik.mobileid.realid.ui.flow.proofofsocialsecuritynumber.socialsecuritycard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections
import com.dramevik.mobileid.common.extensions.addSources
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.realid.event.RealIDAnalyticsEventSender
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.service.DocumentInformation
import com.dramevik.mobileid.realid.ui.flow.CompleteDataInformation
import com.dramevik.mobileid.realid.ui.flow.RealIDCompleteDataViewModel
import com.dramevik.mobileid.realid.ui.flow.proofofsocialsecuritynumber.ssninput.SocialSecurityNumber

/**
 * A document that proves the social security number: the name and the number as printed on it.
 */
class RealIDSocialSecurityCardCompleteDataViewModel internal constructor(
    service: DocumentDataService,
    documentInformation: DocumentInformation,
    resourcesProvider: ResourcesProvider,
    completeDataInformation: CompleteDataInformation,
    eventSender: RealIDAnalyticsEventSender,
    isAfterScan: Boolean
) : RealIDCompleteDataViewModel(service, documentInformation, eventSender, isAfterScan) {

    val title: String = titleOf(completeDataInformation)
    val subtitle: String = subtitleOf(completeDataInformation)
    val primaryButtonText: String = primaryButtonText(resourcesProvider)

    val name: MutableLiveData<String> = MutableLiveData()
    /**
     * Kept as the raw typed text; only the button flag runs it through
     * SocialSecurityNumber.create, and metadata stores it unchanged.
     */
    val socialSecurityNumber: MutableLiveData<String> = MutableLiveData()

    // Enabled with a name and a whole, well-formed number
    val isPrimaryButtonEnabled: LiveData<Boolean> = MediatorLiveData<Boolean>().addSources(
        name,
        socialSecurityNumber
    ) { name, number -> !name.isNullOrBlank() && SocialSecurityNumber.create(number ?: "") != null }

    /**
     * Runs after the fields exist, since Kotlin initializes top to bottom.
     */
    init {
        checkIfAfterScan()
    }

    /**
     * Both keys are always present, with empty strings for unset fields; no check against
     * SocialSecurityNumber happens here.
     */
    override fun metadata(): Map<String, String> = mapOf(
        NAME to (name.value ?: ""),
        SOCIAL_SECURITY_NUMBER to (socialSecurityNumber.value ?: "")
    )

    /**
     * Missing keys leave the matching field as it is; values arrive through postValue, so they
     * appear after a later main-thread pass.
     */
    override fun showMetadata(metadata: Map<String, String>) {
        metadata[NAME]?.let(name::postValue)
        metadata[SOCIAL_SECURITY_NUMBER]?.let(socialSecurityNumber::postValue)
    }

    /**
     * The tutorial step receives the same documentInformation this screen was opened with.
     */
    override fun tutorialDirections(): NavDirections? =
        RealIDSocialSecurityCardCompleteDataFragmentDirections.toTutorialStep(documentInformation)

    /**
     * Changing a value here leaves maps written under the previous key unread.
     */
    private companion object {
        const val NAME = "name"
        const val SOCIAL_SECURITY_NUMBER = "socialSecurityNumber"
    }
}
