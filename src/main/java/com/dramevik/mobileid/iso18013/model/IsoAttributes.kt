package com.dramevik.mobileid.iso18013.model

/**
 * Issued data by document type: for each document its issuer signature (issuerAuth) and its
 * data elements by name space, each one held as the Base64 of its encoded IssuerSignedItem.
 */
class IsoAttributes(private val documents: Map<String, Document>) {

    operator fun get(docType: String): Document? = documents[docType]

    class Document(
        val issuerAuth: String?,
        private val nameSpaces: Map<String, Map<String, String>>
    ) {
        fun getAttribute(nameSpace: String, element: String): String? = nameSpaces[nameSpace]?.get(element)
    }
}
