/*
 * Immutable record of a person's names, birth date, physical description and two yes/no flags, all
 * other values kept as text.
 */
package com.dortavan.eid.aamva.pdf417.model

/**
 * Data-class equality, hashing and copy() cover all twelve constructor fields.
 */
@reflect.Reflective
data class Citizen(
    val firstName: String,
    val middleName: String,
    val lastName: String,
    val dateOfBirth: String,
    val weight: String,
    val height: String,
    val sex: String,
    val isOrganDonor: Boolean,
    val isVeteran: Boolean,
    val race: String,
    val eyeColor: String,
    val hairColor: String
)
