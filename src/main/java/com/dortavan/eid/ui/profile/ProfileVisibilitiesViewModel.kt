package com.dortavan.eid.ui.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.dramevik.mid.aamva.encoder.common.Formatter
import com.dramevik.mid.aamva.encoder.enums.PrivacyMode

/**
 * Which lines of the profile card the selected privacy mode shows; the same rules as the barcode's
 * elements ([Formatter.Type]).
 */
class ProfileVisibilitiesViewModel(private val privacyMode: LiveData<PrivacyMode>) {

    private fun shownFor(type: Formatter.Type): LiveData<Boolean> =
        privacyMode.map { type.isVisibleIn(it) }

    /** Birth date, age and the physical description. */
    val showFirstLine: LiveData<Boolean> = shownFor(Formatter.Type.Physical)

    /** The expiry date. */
    val showSecondLine: LiveData<Boolean> = shownFor(Formatter.Type.Document)

    /** Restrictions and postal code. */
    val showThirdLine: LiveData<Boolean> = shownFor(Formatter.Type.Driving)

    val showAddress: LiveData<Boolean> = shownFor(Formatter.Type.Address)
    val showDocumentNumber: LiveData<Boolean> = shownFor(Formatter.Type.Document)
    val showIssueDate: LiveData<Boolean> = shownFor(Formatter.Type.Document)

    /** In prove-my-age mode the birth date takes the issue date's place. */
    val showAdditionalDateOfBirth: LiveData<Boolean> =
        privacyMode.map { it == PrivacyMode.PROVE_AGE }

    val showHearingImpairedAlert: LiveData<Boolean> = shownFor(Formatter.Type.None)
    val showMedicalAlert: LiveData<Boolean> = shownFor(Formatter.Type.None)
}
