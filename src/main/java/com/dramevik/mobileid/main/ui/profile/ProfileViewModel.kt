/*
 * Builds the profile screen's person and date values from the stored credential attributes. Only
 * attributes listed in the selected privacy context are kept; the rest are blanked. load runs once
 * at construction and again after every update event, which also records the current time in the
 * cache as the last validation. The lastValidation and ageIcon live data are the same objects in
 * every DateValues, so observers of an earlier DateValues still see their later values.
 */
package com.dramevik.mobileid.main.ui.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.common.events.EventBusHelper
import com.dramevik.mobileid.common.events.LiveDataEvent
import com.dramevik.mobileid.common.events.emit
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.privacy.configuration.data.PrivacyContextTypeCached
import com.dramevik.mobileid.privacy.configuration.provider.PrivacyProvider
import com.dortavan.eid.R
import com.dortavan.eid.issuance.IssuanceStorage
import com.dortavan.eid.issuance.event.UpdateEvent
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The profile of the holder, showing only what the selected privacy context shares; an update of
 * the credential by the issuer counts as its last validation.
 */
class ProfileViewModel(
    private val resourcesProvider: ResourcesProvider,
    private val cache: Cache,
    eventBusHelper: EventBusHelper,
    private val issuanceStorage: IssuanceStorage,
    private val privacyProvider: PrivacyProvider,
    private val privacyContextTypeCached: PrivacyContextTypeCached
) : ViewModel() {

    /**
     * Declared above init so it already exists when load first puts it into DateValues.
     */
    private val lastValidation = MutableLiveData(lastValidationText())
    private val ageIcon = MutableLiveData(0)

    private val _personValues = MutableLiveData<PersonValues>()
    val personValues: LiveData<PersonValues> = _personValues

    private val _dateValues = MutableLiveData<DateValues>()
    val dateValues: LiveData<DateValues> = _dateValues

    val share = MutableLiveData<LiveDataEvent<Unit>>()

    init {
        load()
        eventBusHelper.subscribe { event ->
            if (event is UpdateEvent) {
                // The time is stored before the text is rebuilt, because lastValidationText reads
                // it back from the cache.
                cache[LAST_VALIDATION] = System.currentTimeMillis().toString()
                lastValidation.value = lastValidationText()
                load()
            }
        }
    }

    fun shareClicked() = share.emit()

    fun load() {
        // With no selected context this returns without touching any live data, so earlier values
        // stay in place.
        val type = privacyContextTypeCached.selected().value ?: return
        val shared = privacyProvider.getContext(type).attributes.toSet()
        val attributes = issuanceStorage.attributes.map
        // An attribute that is missing or not in the shared set yields an empty string: with only
        // given_name shared, value(SEX) is empty even if sex is stored.
        fun value(element: String) = if (element in shared) attributes[element]?.toString().orEmpty() else ""
        val firstName = value(GIVEN_NAME)
        val lastName = value(FAMILY_NAME)
        // Initials take the first character of each non-empty name in upper case, so "ana" and ""
        // give "A".
        _personValues.value = PersonValues(
            firstName = firstName,
            lastName = lastName,
            gender = value(SEX),
            documentNumber = value(DOCUMENT_NUMBER),
            nationalIdentityNumber = value(ADMINISTRATIVE_NUMBER),
            nationality = value(NATIONALITY),
            initials = listOf(firstName, lastName).mapNotNull { it.firstOrNull()?.uppercaseChar() }.joinToString(""),
            faceFrames = if (PORTRAIT in shared) issuanceStorage.renderAssets.faceFrames else emptyList()
        )
        // The age icon uses the stored birth date even when the context hides it; a value that
        // fails to parse as yyyy-MM-dd gives null and no icon.
        val birthDate = parse(attributes[BIRTH_DATE]?.toString())
        ageIcon.value = if (birthDate != null && age(birthDate) >= ADULT_AGE) R.drawable.ic_profile_prove_age else 0
        _dateValues.value = DateValues(
            dateOfBirth = value(BIRTH_DATE),
            dateOfExpiry = value(EXPIRY_DATE),
            lastValidationString = lastValidation,
            ageIcon = ageIcon
        )
    }

    /**
     * Formats the cached millisecond time in the device locale, or falls back to the "not
     * validated" string when nothing or a non-number is cached.
     */
    private fun lastValidationText(): String = cache[LAST_VALIDATION]?.toLongOrNull()
        ?.let { SimpleDateFormat(VALIDATION_PATTERN, Locale.getDefault()).format(Date(it)) }
        ?: resourcesProvider.getString(R.string.profile_not_validated)

    private fun parse(date: String?): Date? =
        date?.let { runCatching { SimpleDateFormat(DATE_PATTERN, Locale.US).parse(it) }.getOrNull() }

    /**
     * Counts whole years: the year difference, minus one if today's month and day fall before the
     * birth month and day. Born 2003-06-15, this gives 20 on 2024-06-14 and 21 on 2024-06-15.
     */
    private fun age(birthDate: Date): Int {
        val birth = Calendar.getInstance().apply { time = birthDate }
        val today = Calendar.getInstance()
        val age = today.get(Calendar.YEAR) - birth.get(Calendar.YEAR)
        val beforeBirthday = today.get(Calendar.MONTH) < birth.get(Calendar.MONTH) ||
            (today.get(Calendar.MONTH) == birth.get(Calendar.MONTH) && today.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))
        return if (beforeBirthday) age - 1 else age
    }

    private companion object {
        const val LAST_VALIDATION = "profile_last_validation"
        const val VALIDATION_PATTERN = "MM/dd/yyyy HH:mm"
        const val DATE_PATTERN = "yyyy-MM-dd"
        /**
         * Minimum age at which the prove-age icon is shown.
         */
        const val ADULT_AGE = 21
        const val GIVEN_NAME = "given_name"
        const val FAMILY_NAME = "family_name"
        const val SEX = "sex"
        const val DOCUMENT_NUMBER = "document_number"
        const val ADMINISTRATIVE_NUMBER = "administrative_number"
        const val NATIONALITY = "nationality"
        const val PORTRAIT = "portrait"
        const val BIRTH_DATE = "birth_date"
        const val EXPIRY_DATE = "expiry_date"
    }
}
