/*
 * Turns the issued attributes map into the texts, flags and age badge that the profile card binds
 * to. Most fields are LiveData maps of the attribute map that each read one key, so they all
 * recompute whenever the map is replaced, and a missing key gives an empty text or false. Only the
 * age badge also follows the privacy mode, through a MediatorLiveData that recomputes from the
 * latest value of both sources. Whether a flag is true is decided by isTrue.
 */
package com.dortavan.eid.ui.profile

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StyleSpan
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import com.dramevik.mid.aamva.encoder.common.Formatter
import com.dramevik.mid.aamva.encoder.enums.PrivacyMode
import com.dortavan.eid.R
import com.dortavan.eid.ui.profile.model.AgeIconModel

/**
 * The holder's details shown on the profile card, read from the issued attributes (keyed by their mDL
 * data element names) and, for the age icon, the privacy mode the card is shown in.
 */
class ProfileValuesViewModel(
    private val attributes: LiveData<Map<String, String>>,
    privacyMode: LiveData<PrivacyMode>,
    val faceFrames: LiveData<List<ByteArray>>,
    documentTitle: LiveData<String>
) {

    private fun text(key: String): LiveData<String> = attributes.map { it[key].orEmpty() }

    private fun flag(key: String): LiveData<Boolean> = attributes.map { isTrue(it[key]) }

    /** Given names then the family name, the family name in bold. */
    val driverFullName: LiveData<SpannedString> = attributes.map { values ->
        val builder = SpannableStringBuilder()
        // Missing or empty given and middle names are dropped together with their space. For
        // example, given "Ann", no middle name and family "Lee" gives "Ann " followed by a bold
        // "Lee".
        listOf(values[Formatter.GIVEN_NAME], values[Formatter.MIDDLE_NAME])
            .filter { !it.isNullOrEmpty() }
            .forEach { builder.append(it).append(' ') }
        val family = values[Formatter.FAMILY_NAME].orEmpty()
        builder.append(family, StyleSpan(Typeface.BOLD), 0)
        SpannedString(builder)
    }

    val documentName: LiveData<String> = documentTitle
    val documentId: LiveData<String> = text(Formatter.DOCUMENT_NUMBER)
    val dateOfBirth: LiveData<String> = text(Formatter.BIRTH_DATE)
    val issueDate: LiveData<String> = text(Formatter.ISSUE_DATE)
    val expiryDate: LiveData<String> = text(Formatter.EXPIRY_DATE)
    val sex: LiveData<String> = text(Formatter.SEX)
    val eyes: LiveData<String> = text(Formatter.EYE_COLOUR)
    val hair: LiveData<String> = text(Formatter.HAIR_COLOUR)
    val height: LiveData<String> = text(HEIGHT)
    val weight: LiveData<String> = text(WEIGHT)
    val restrictions: LiveData<String> = text(Formatter.RESTRICTIONS)
    val stateName: LiveData<String> = text(ISSUING_JURISDICTION)
    val zipCode: LiveData<String> = text(Formatter.POSTAL_CODE)

    /**
     * Missing or empty parts are skipped, so no commas are doubled. For example, "1 Main St", ""
     * and "Town" give "1 Main St, Town".
     */
    val address: LiveData<String> = attributes.map { values ->
        listOf(Formatter.ADDRESS, Formatter.ADDRESS_2, Formatter.CITY)
            .mapNotNull { values[it]?.takeIf(String::isNotEmpty) }
            .joinToString(", ")
    }

    val hasDonorStatus: LiveData<Boolean> = flag(Formatter.ORGAN_DONOR)
    val hasVeteranStatus: LiveData<Boolean> = flag(Formatter.VETERAN)
    val hearingImpaired: LiveData<Boolean> = flag(HEARING_IMPAIRED)
    val medicalAlert: LiveData<Boolean> = flag(MEDICAL_ALERT)

    /** REAL ID: fully compliant ("F"), or a compliant material without the full status. */
    val hasRealIdStatusFull: LiveData<Boolean> =
        attributes.map { it[Formatter.REAL_ID_COMPLIANCE] == REAL_ID_FULL }
    /**
     * Any non-empty compliance value other than "F" counts as material. A missing value sets
     * neither this flag nor the full one.
     */
    val hasRealIdStatusMaterial: LiveData<Boolean> =
        attributes.map { it[Formatter.REAL_ID_COMPLIANCE].let { s -> !s.isNullOrEmpty() && s != REAL_ID_FULL } }

    val ageText: LiveData<String> = attributes.map { values ->
        when {
            // 21 is checked first, so a holder who is over both ages shows "21+".
            isTrue(values[Formatter.AGE_OVER_21]) -> AGE_21
            isTrue(values[Formatter.AGE_OVER_18]) -> AGE_18
            else -> ""
        }
    }

    /** The age badge: 21+ or 18+, large when only the age is shown (prove-my-age mode). */
    val ageIcon: MediatorLiveData<AgeIconModel> = MediatorLiveData<AgeIconModel>().apply {
        // Reads attributes.value directly, so while attributes has no value the badge is hidden,
        // with src 0.
        val update = {
            val values = attributes.value.orEmpty()
            val src = when {
                isTrue(values[Formatter.AGE_OVER_21]) -> R.drawable.ic_age_21
                isTrue(values[Formatter.AGE_OVER_18]) -> R.drawable.ic_age_18
                else -> 0
            }
            value = AgeIconModel(src, privacyMode.value == PrivacyMode.PROVE_AGE, src != 0)
        }
        // A change in either source recomputes the badge. A privacyMode that is still null counts
        // as not prove-age, so the badge stays small.
        addSource(attributes) { update() }
        addSource(privacyMode) { update() }
    }

    private companion object {
        const val HEIGHT = "height"
        const val WEIGHT = "weight"
        const val ISSUING_JURISDICTION = "issuing_jurisdiction"
        const val HEARING_IMPAIRED = "hearing_impaired"
        const val MEDICAL_ALERT = "medical_alert"
        const val REAL_ID_FULL = "F"
        const val AGE_21 = "21+"
        const val AGE_18 = "18+"

        /**
         * Accepts "true" and "Y" in any case, or exactly "1". Null and anything else, such as
         * "yes" or "0", are false.
         */
        fun isTrue(value: String?): Boolean =
            value.equals("true", ignoreCase = true) || value == "1" || value.equals("Y", ignoreCase = true)
    }
}
