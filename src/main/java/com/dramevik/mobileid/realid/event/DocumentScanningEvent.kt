/*
 * Holds a flow name and a document name. Two events are equal only when both strings match, and
 * the hash is consistent with that equality.
 */
package com.dramevik.mobileid.realid.event

/**
 * Document Scanning RealID event
 */
data class DocumentScanningEvent(val flowName: String, val documentName: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DocumentScanningEvent) return false

        if (flowName != other.flowName) return false
        if (documentName != other.documentName) return false

        return true
    }

    /**
     * Combines both hashes. For example, hashes 1 and 2 give 1*31+2 = 33, and any overflow simply
     * wraps.
     */
    override fun hashCode(): Int =
        flowName.hashCode() * 31 + documentName.hashCode()

}
