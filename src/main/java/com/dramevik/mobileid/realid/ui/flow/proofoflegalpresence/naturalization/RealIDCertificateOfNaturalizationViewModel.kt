/*
 * Holds the form for a naturalization certificate as LiveData fields, derives the primary-button
 * flag from them, and converts them to and from a flat string map. metadata() turns the displayed
 * birth date into an ISO 8601 timestamp and the gender into its shortcut, and showMetadata()
 * reverses both conversions. The certificate number is a ValidableField, so the button flag
 * follows both its content and its validity.
 */
package com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.naturalization

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections
import com.dramevik.mobileid.common.extensions.addSources
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.common.utils.ISO8601TimestampFormat
import com.dramevik.mobileid.common.utils.USAMediumDateFormat
import com.dramevik.mobileid.realid.DateFormatter
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.event.RealIDAnalyticsEventSender
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.service.DocumentInformation
import com.dramevik.mobileid.realid.ui.flow.RealIDCompleteDataViewModel
import com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.GenderResolver
import com.dramevik.mobileid.realid.validation.ValidableField
import com.dramevik.mobileid.realid.validation.documentcertificatenumber.DocumentCertificateNumberFieldValidation
import com.dramevik.mobileid.realid.validation.documentcertificatenumber.DocumentCertificateNumberValidator
import java.util.Calendar

/**
 * A certificate of naturalization: the holder's last name, date of birth, gender, alien number and the certificate's
 * number (checked as it is typed).
 */
class RealIDCertificateOfNaturalizationViewModel internal constructor(
    information: DocumentInformation,
    isManualFlow: Boolean,
    service: DocumentDataService,
    resourcesProvider: ResourcesProvider,
    eventSender: RealIDAnalyticsEventSender
) : RealIDCompleteDataViewModel(service, information, eventSender, isManualFlow) {

    /**
     * Converts gender between the displayed text and the stored shortcut, in both directions
     * below.
     */
    private val genderResolver = GenderResolver(resourcesProvider)

    /**
     * isAfterScan is inherited from the base class; it switches the title and the button wording,
     * while the subtitle stays the same in both cases.
     */
    val title: Int =
        if (isAfterScan) R.string.real_id_certificate_of_naturalization_save_title
        else R.string.real_id_certificate_of_naturalization_complete_title
    val subtitle: Int = R.string.real_id_certificate_of_naturalization_complete_subtitle
    val primaryButtonName: Int = if (isAfterScan) R.string.real_id_save else R.string.real_id_continue

    /**
     * Set only through updateDateOfBirth and showMetadata, always in USAMediumDateFormat, the
     * format metadata() parses back.
     */
    private val _dateOfBirth = MutableLiveData<String>()
    val dateOfBirth: LiveData<String> = _dateOfBirth

    val lastName: MutableLiveData<String> = MutableLiveData()
    val gender: MutableLiveData<String> = MutableLiveData()
    val alienNumber: MutableLiveData<String> = MutableLiveData()
    val certificateNumber = ValidableField(
        DocumentCertificateNumberFieldValidation(resourcesProvider, DocumentCertificateNumberValidator())
    )

    /**
     * Recomputed when any of the five contents changes; validity is read from isValid as it stands
     * at that moment.
     */
    val isPrimaryButtonEnabled: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().addSources(
        lastName,
        dateOfBirth,
        gender,
        alienNumber,
        certificateNumber.fieldContent
    ) { checkIfValuesAreNotEmpty(*it) && certificateNumber.isValid.value == true }

    init {
        // Follows validity too, so a change to isValid that arrives after the content change still
        // updates the button.
        isPrimaryButtonEnabled.addSource(certificateNumber.isValid) { valid ->
            isPrimaryButtonEnabled.value = valid == true &&
                checkIfValuesAreNotEmpty(lastName, dateOfBirth, gender, alienNumber)
        }
    }

    fun loadSavedValues() = checkIfAfterScan()

    init {
        // Kotlin runs initializers and init blocks top to bottom, so this call stays after every
        // field declaration.
        loadSavedValues()
    }

    fun updateDateOfBirth(year: Int, month: Int, day: Int) {
        val calendar = Calendar.getInstance()
        // Calendar months are zero-based and lenient: (1990, 0, 15) is 15 January 1990, while
        // (1990, 1, 30) rolls over to 2 March 1990; the time of day stays the current one.
        calendar.set(year, month, day)
        _dateOfBirth.value = USAMediumDateFormat.format(calendar.time)
    }

    /**
     * All five keys are always present, and unset fields become empty strings.
     */
    override fun metadata(): Map<String, String> = mapOf(
        LAST_NAME to (lastName.value ?: ""),
        DATE_OF_BIRTH to DateFormatter.changeFormat(dateOfBirth.value ?: "", USAMediumDateFormat, ISO8601TimestampFormat),
        GENDER to genderResolver.toShortcut(gender.value ?: ""),
        ALIEN_NUMBER to (alienNumber.value ?: ""),
        CERTIFICATE_NUMBER to (certificateNumber.fieldContent.value ?: "")
    )

    /**
     * Only keys present in the map are applied, so the other fields keep their values; postValue
     * allows calls off the main thread and delivers each value later.
     */
    override fun showMetadata(metadata: Map<String, String>) {
        metadata[LAST_NAME]?.let(lastName::postValue)
        metadata[DATE_OF_BIRTH]?.let {
            _dateOfBirth.postValue(DateFormatter.changeFormat(it, ISO8601TimestampFormat, USAMediumDateFormat))
        }
        metadata[GENDER]?.let { gender.postValue(genderResolver.from(it)) }
        metadata[ALIEN_NUMBER]?.let(alienNumber::postValue)
        metadata[CERTIFICATE_NUMBER]?.let(certificateNumber.fieldContent::postValue)
    }

    override fun tutorialDirections(): NavDirections? =
        RealIDCertificateOfNaturalizationFragmentDirections.toTutorialStep(documentInformation)

    /**
     * These keys are shared by metadata and showMetadata; changing a value stops maps written
     * under the old key from being read back.
     */
    private companion object {
        const val LAST_NAME = "lastName"
        const val DATE_OF_BIRTH = "dateOfBirth"
        const val GENDER = "gender"
        const val ALIEN_NUMBER = "alienNumber"
        const val CERTIFICATE_NUMBER = "certificateNumber"
    }
}
