/*
 * Holds the details read from a scanned passport as a ScannerData subtype, so it is Serializable
 * and can be carried inside a scan result.
 */
package com.dramevik.mobileid.realid.ui.component.scan.microblink.scanners

import java.util.Date

data class PassportData(
    val firstName: String,
    val lastName: String,
    val expirationDate: Date,
    val dateOfBirth: Date,
    val documentNumber: String,
    val gender: String,
    val issuanceCountry: String
) : ScannerData() {

    /**
     * Two instances are equal only when all seven fields match, and the dates compare by their
     * time value rather than by object identity.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PassportData) return false

        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        if (expirationDate != other.expirationDate) return false
        if (dateOfBirth != other.dateOfBirth) return false
        if (documentNumber != other.documentNumber) return false
        if (gender != other.gender) return false
        if (issuanceCountry != other.issuanceCountry) return false

        return true
    }

    /**
     * Combines each field's hash in the order equals checks them, multiplying by 31 at each step,
     * so equal objects always hash alike.
     */
    override fun hashCode(): Int {
        var result = firstName.hashCode()
        result = 31 * result + lastName.hashCode()
        result = 31 * result + expirationDate.hashCode()
        result = 31 * result + dateOfBirth.hashCode()
        result = 31 * result + documentNumber.hashCode()
        result = 31 * result + gender.hashCode()
        result = 31 * result + issuanceCountry.hashCode()
        return result
    }
}
