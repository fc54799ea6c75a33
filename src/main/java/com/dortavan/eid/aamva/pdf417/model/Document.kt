package com.dortavan.eid.aamva.pdf417.model

/**
 * Common fields for parsed barcodes.
 * @param citizen the [Citizen] object containing personal information of the card owner.
 * @param address the [Address] object containing residency information.
 * @param cardType the application type for the card.
 * @param complianceType the compliance type of the card.
 * @param docDiscriminator the document discriminator of the card.
 * @param endorsements endorsements supplied by the barcode issuer.
 * @param suffix the suffix from the full name in the barcode.
 * @param expirationDate the barcode expiration date.
 * @param issueDate the barcode issue date.
 * @param issuer the issuer of the document.
 * @param version the version of the document.
 * @param restrictionCode codes which specify restrictions.
 * @param headerInfo barcode header information.
 * @param documentElements map of the elements from the barcode matching corresponding "element name to [DocumentElement]" pairs.
 */
abstract class Document(
        val citizen: Citizen,
        val address: Address,
        val cardType: String,
        val complianceType: String,
        val docDiscriminator: String,
        val endorsements: String,
        val suffix: String,
        val expirationDate: String,
        val issueDate: String,
        val issuer: String,
        val version: String,
        val restrictionCode: String,
        val headerInfo: HeaderInfo,
        val documentElements: Map<String, DocumentElement>
) {
    /**
     * Find a [documentElements] corresponding to the [name] specified, returns a new instance if not found.
     * @param name the element's name to be found.
     */
    fun findField(name: String): DocumentElement? {
        return when {
            documentElements.containsKey(name) -> documentElements[name]
            else -> DocumentElement()
        }
    }

    /**
     * Retrieves value of the field with [name] specified, returns empty string if not found.
     * @param name the element's name to get it's value.
     */
    fun getFieldValue(name: String): String {
        return findField(name)?.value ?: ""
    }

    fun hasField(name: String): Boolean {
        return documentElements.containsKey(name)
    }
}
