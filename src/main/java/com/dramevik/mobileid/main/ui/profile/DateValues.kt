package com.dramevik.mobileid.main.ui.profile

import androidx.lifecycle.LiveData

/** The dates the profile shows, when the credential was last validated and the age icon (0: none). */
data class DateValues(
    val dateOfBirth: String,
    val dateOfExpiry: String,
    val lastValidationString: LiveData<String>,
    val ageIcon: LiveData<Int>
)
