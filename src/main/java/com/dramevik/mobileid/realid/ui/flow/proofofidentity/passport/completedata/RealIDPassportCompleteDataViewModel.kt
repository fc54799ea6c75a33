/*
 * Backs the passport data screen, shown only after a scan, where the applicant checks the data
 * read from the page. Text fields are two-way MutableLiveData. The two dates are set only through
 * the update methods, which format picker values with USAMediumDateFormat. A MediatorLiveData
 * enables saving once every field holds a value, and also requires a valid arrival number for a
 * foreign passport. metadata() converts the dates to ISO8601TimestampFormat and gender to its
 * shortcut, and showMetadata() reverses both conversions when stored data is shown.
 */
package com.dramevik.mobileid.realid.ui.flow.proofofidentity.passport.completedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.common.utils.ISO8601TimestampFormat
import com.dramevik.mobileid.common.utils.USAMediumDateFormat
import com.dramevik.mobileid.realid.DateFormatter
import com.dramevik.mobileid.realid.event.RealIDAnalyticsEventSender
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.service.DocumentInformation
import com.dramevik.mobileid.realid.ui.component.CountryCodeMapper
import com.dramevik.mobileid.realid.ui.flow.RealIDCompleteDataViewModel
import com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.GenderResolver
import com.dramevik.mobileid.realid.validation.ValidableField
import com.dramevik.mobileid.realid.validation.i94.I94FieldValidation
import com.dramevik.mobileid.realid.validation.i94.I94Validator
import java.util.Calendar

/**
 * The data of a scanned passport, read from its data page and checked by the applicant. A foreign passport (the
 * proof of legal presence) also asks for the I-94 arrival number.
 */
class RealIDPassportCompleteDataViewModel internal constructor(
    documentInformation: DocumentInformation,
    service: DocumentDataService,
    resourcesProvider: ResourcesProvider,
    eventSender: RealIDAnalyticsEventSender,
    isLegalPresenceFlow: Boolean
) : RealIDCompleteDataViewModel(service, documentInformation, eventSender, true) {

    /**
     * Converts gender between the text shown and the shortcut stored in metadata.
     */
    private val genderResolver = GenderResolver(resourcesProvider)
    private val countryCodeMapper = CountryCodeMapper(resourcesProvider)
    /**
     * Plain state, not LiveData: it changes only through setIssuanceCountry and is read only by
     * metadata().
     */
    private var issuanceCountry: String = ""

    private val _dateOfBirth = MutableLiveData<String>()
    private val _expirationDate = MutableLiveData<String>()
    private val _issuanceCountryShortcut = MutableLiveData<String>()
    /**
     * Fixed from isLegalPresenceFlow at construction and never written afterwards in this class,
     * so the save rule below need not observe it.
     */
    private val _isForeignPassport = MutableLiveData(isLegalPresenceFlow)

    val dateOfBirth: LiveData<String> = _dateOfBirth
    val expirationDate: LiveData<String> = _expirationDate
    val issuanceCountryShortcut: LiveData<String> = _issuanceCountryShortcut
    val isForeignPassport: LiveData<Boolean> = _isForeignPassport

    val firstName: MutableLiveData<String> = MutableLiveData()
    val lastName: MutableLiveData<String> = MutableLiveData()
    val gender: MutableLiveData<String> = MutableLiveData()
    val passportNumber: MutableLiveData<String> = MutableLiveData()
    /**
     * Its fieldContent holds the typed I-94 number and its isValid the result of
     * I94FieldValidation; both are used only by the save rule and the metadata.
     */
    val arrivalNumber = ValidableField(I94FieldValidation(resourcesProvider, I94Validator()))

    // Every field holds a value; a foreign passport also needs a valid arrival number
    val isSaveEnabled: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        // Every source, arrivalNumber.isValid included, triggers the same full recomputation, so
        // the order of this list does not matter.
        listOf(firstName, lastName, gender, passportNumber, dateOfBirth, expirationDate, arrivalNumber.isValid)
            .forEach { source ->
                addSource(source) {
                    // For example, with all six fields filled: a domestic passport (false) can be
                    // saved whatever the arrival number holds, while a foreign one needs isValid
                    // to be true, and a null isValid counts as not valid.
                    value = checkIfValuesAreNotEmpty(firstName, lastName, gender, passportNumber, dateOfBirth, expirationDate) &&
                        (_isForeignPassport.value != true || arrivalNumber.isValid.value == true)
                }
            }
    }

    /**
     * Nothing here validates the name; it is stored as given and sent under the issuanceCountry
     * key.
     */
    fun setIssuanceCountry(countryName: String) {
        issuanceCountry = countryName
    }

    /**
     * Takes picker values with a month counted from zero, as Calendar expects:
     * updateDateOfBirth(1990, 0, 15) gives January 15, 1990.
     */
    fun updateDateOfBirth(year: Int, month: Int, day: Int) {
        _dateOfBirth.value = format(year, month, day)
    }

    fun updateExpirationDate(year: Int, month: Int, day: Int) {
        _expirationDate.value = format(year, month, day)
    }

    fun onSaveButtonClicked() = onClick()

    fun onCancelButtonClicked() = onCancelClick()

    fun onRecapturePhotoButtonClicked() = onRecapturePhotoClick()

    /**
     * Placed after all fields so that the inherited checkIfAfterScan runs with every LiveData
     * already built.
     */
    init {
        checkIfAfterScan()
    }

    /**
     * Calendar.getInstance starts from the current moment, and set changes only year, month and
     * day, so the current time of day stays in the Date; only the format decides whether it shows.
     */
    private fun format(year: Int, month: Int, day: Int): String {
        val calendar = Calendar.getInstance()
        calendar.set(year, month, day)
        return USAMediumDateFormat.format(calendar.time)
    }

    /**
     * Dates are held in the display format and converted only here. Missing values become empty
     * strings before conversion, so every key is always present in the map.
     */
    override fun metadata(): Map<String, String> = mapOf(
        FIRST_NAME to (firstName.value ?: ""),
        LAST_NAME to (lastName.value ?: ""),
        GENDER to genderResolver.toShortcut(gender.value ?: ""),
        DOCUMENT_NUMBER to (passportNumber.value ?: ""),
        DATE_OF_BIRTH to DateFormatter.changeFormat(dateOfBirth.value ?: "", USAMediumDateFormat, ISO8601TimestampFormat),
        EXPIRATION_DATE to DateFormatter.changeFormat(expirationDate.value ?: "", USAMediumDateFormat, ISO8601TimestampFormat),
        ISSUANCE_COUNTRY to issuanceCountry,
        ARRIVAL_NUMBER to (arrivalNumber.fieldContent.value ?: "")
    )

    /**
     * Values are posted and arrive later on the main thread. Keys absent from the map leave their
     * fields unchanged.
     */
    override fun showMetadata(metadata: Map<String, String>) {
        metadata[FIRST_NAME]?.let(firstName::postValue)
        metadata[LAST_NAME]?.let(lastName::postValue)
        metadata[GENDER]?.let { gender.postValue(genderResolver.from(it)) }
        metadata[DOCUMENT_NUMBER]?.let(passportNumber::postValue)
        metadata[DATE_OF_BIRTH]?.let {
            _dateOfBirth.postValue(DateFormatter.changeFormat(it, ISO8601TimestampFormat, USAMediumDateFormat))
        }
        metadata[EXPIRATION_DATE]?.let {
            _expirationDate.postValue(DateFormatter.changeFormat(it, ISO8601TimestampFormat, USAMediumDateFormat))
        }
        // The country is read under issuanceCountryCode and turned into a two-letter code for the
        // view, while metadata() writes the separate issuanceCountry key from setIssuanceCountry.
        metadata[ISSUANCE_COUNTRY_CODE]?.let { _issuanceCountryShortcut.postValue(countryCodeMapper.getTwoLetterCode(it)) }
        metadata[ARRIVAL_NUMBER]?.let(arrivalNumber.fieldContent::postValue)
    }

    /** The passport's data is entered after its scan only. */
    override fun tutorialDirections(): NavDirections? = null

    private companion object {
        const val FIRST_NAME = "firstName"
        const val LAST_NAME = "lastName"
        const val GENDER = "gender"
        const val DOCUMENT_NUMBER = "documentNumber"
        const val DATE_OF_BIRTH = "dateOfBirth"
        const val EXPIRATION_DATE = "expirationDate"
        const val ISSUANCE_COUNTRY = "issuanceCountry"
        const val ISSUANCE_COUNTRY_CODE = "issuanceCountryCode"
        const val ARRIVAL_NUMBER = "arrivalNumber"
    }
}
