package com.dramevik.mobileid.main.ui.profile

/** The holder's details the profile shows (empty when the selected privacy context hides them). */
data class PersonValues(
    val firstName: String,
    val lastName: String,
    val gender: String,
    val documentNumber: String,
    val nationalIdentityNumber: String,
    val nationality: String,
    val initials: String,
    val faceFrames: List<ByteArray>
)
