/*
 * Holds a document's number, birth and expiry dates and type for Gson; the dates stay unparsed
 * strings.
 */
package com.dortavan.eid.registration.ipv.model

import com.google.gson.annotations.SerializedName

/**
 * SerializedName fixes each JSON key, so renaming a property leaves the wire format unchanged.
 */
data class DocumentInfo(
    @SerializedName("documentNo") val documentNo: String,
    @SerializedName("dateOfBirth") val dateOfBirth: String,
    @SerializedName("dateOfExpiry") val dateOfExpiry: String,
    @SerializedName("documentType") val documentType: DocumentType,
) {
}
