package com.dortavan.eid.view

import com.dramevik.mid.aamva.encoder.enums.PrivacyMode
import com.dortavan.eid.R
import com.dortavan.eid.app.EIDApp

fun PrivacyMode.getIconResId(): Int {
    return when(this) {
        PrivacyMode.FULL_INFO -> R.drawable.ic_profile_full_info
        PrivacyMode.PROVE_AGE -> R.drawable.ic_profile_prove_age
        PrivacyMode.AIRPORT -> R.drawable.ic_profile_airport
        PrivacyMode.RENT_CAR -> R.drawable.ic_profile_rent_car
        PrivacyMode.STATE_SERVICES -> R.drawable.ic_profile_state_services

    }
}

fun PrivacyMode.getTitle(): String {
    return EIDApp.getContext().getString(this.getTitleStringResId())
}

fun PrivacyMode.getTitleStringResId(): Int {
     return when(this) {
        PrivacyMode.FULL_INFO -> R.string.privacy_mode_full_info
        PrivacyMode.PROVE_AGE -> R.string.privacy_mode_prove_age
        PrivacyMode.AIRPORT -> R.string.privacy_mode_airport
        PrivacyMode.RENT_CAR -> R.string.privacy_mode_rent_car
        PrivacyMode.STATE_SERVICES -> R.string.privacy_mode_state_services

    }
}
