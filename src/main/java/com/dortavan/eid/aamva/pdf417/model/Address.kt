/*
 * Holds one postal address as seven immutable string fields.
 */
package com.dortavan.eid.aamva.pdf417.model

/**
 * Data class equality compares every field.
 */
data class Address(
    val addressFirstLine: String,
    val addressSecondLine: String,
    val postalCode: String,
    val city: String,
    val state: String,
    val country: String,
    val encodedCountry: String
)
